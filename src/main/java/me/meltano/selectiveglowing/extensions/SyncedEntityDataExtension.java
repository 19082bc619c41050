/*
 * Declares one method returning a list of class_2945.class_7834 entries.
 */
package me.meltano.selectiveglowing.extensions;

import java.util.List;

import net.minecraft.class_2945;

public interface SyncedEntityDataExtension {
    List<class_2945.class_7834<?>> selectiveglowing$packAll();
}
