package me.meltano.selectiveglowing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.meltano.selectiveglowing.mixin.EntityAccessor;

import net.minecraft.class_2739;
import net.minecraft.class_2945.class_7834;

/** Who sees which entity glow, and the rewrite of entity data packets for each receiver. */
public class SelectiveGlowing {
	/** Entity id to the ids of the players that see it glow. */
	public static Map<Integer, Set<Integer>> observers;

	/**
	 * observers stays null until this runs.
	 */
	public static void init() { observers = new HashMap<>(); }

	public static class_2739 cloneAndOverridePacket(class_2739 packet, int observerID) {
		// Unlisted receivers, and entities with no entry, get the same packet instance back.
		if (!observers.getOrDefault(packet.comp_1127(), Set.of()).contains(observerID)) return packet;
		var key = EntityAccessor.getDATA_SHARED_FLAGS_ID();
		// A fresh list leaves the original packet unchanged; the flags value gains bit 0x40, so 0
		// becomes 64.
		var values = new ArrayList<class_7834<?>>();
		for (class_7834<?> value : packet.comp_1128())
			values.add(value.comp_1115() == key.comp_2327() ? class_7834.method_46360(key, (byte) ((Byte) value.comp_1117() | 0x40)) : value);
		return new class_2739(packet.comp_1127(), values);
	}
}
