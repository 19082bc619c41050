package me.meltano.selectiveglowing.extensions;

import java.util.List;

import net.minecraft.network.syncher.SynchedEntityData;

/**
 * Mixed into SynchedEntityData; returns every tracked value, not only changed ones, prefix avoids
 * name clashes.
 */
public interface SyncedEntityDataExtension {
    List<SynchedEntityData.DataValue<?>> selectiveglowing$packAll();
}
