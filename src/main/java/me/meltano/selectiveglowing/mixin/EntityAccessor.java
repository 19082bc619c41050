package me.meltano.selectiveglowing.mixin;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes Entity's private shared-flags data key, whose byte includes the glowing bit.
 */
@Mixin(Entity.class)
public interface EntityAccessor {
    // Body is replaced by Mixin at runtime
    @Accessor
    static EntityDataAccessor<Byte> getDATA_SHARED_FLAGS_ID() {
        // Reached only if the Mixin transformation was not applied.
        throw new UnsupportedOperationException();
    }
}
