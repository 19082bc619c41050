/*
 * Mixin accessor on class_1297 that exposes its static field field_5990 as a class_2940<Byte>
 * through the static getter getDATA_SHARED_FLAGS_ID.
 */
package me.meltano.selectiveglowing.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    // Body is replaced by Mixin at runtime
    @Accessor("field_5990")
    static class_2940<Byte> getDATA_SHARED_FLAGS_ID() {
        throw new UnsupportedOperationException();
    }
}
