/*
 * Registers a glow command that takes target entities and observer players, and records in
 * SelectiveGlowing.observers that each target glows for just those players; cloneAndOverridePacket
 * reads this map when it rewrites packets.
 */
package me.meltano.selectiveglowing;

import java.util.HashSet;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

/** The glow command: its targets glow for its observer players only. */
public class SelectiveGlowingCommands {
	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
				class_2170.method_9247("glow").then(class_2170.method_9244("targets", class_2186.method_9306())
						.then(class_2170.method_9244("observers", class_2186.method_9308()).executes(context -> {
							var observerIDs = new HashSet<Integer>();
							for (class_3222 observer : class_2186.method_9312(context, "observers")) observerIDs.add(observer.method_5628());
							// Every target gets the same set, and put replaces the earlier
							// observers of a target instead of adding to them.
							for (class_1297 target : class_2186.method_9317(context, "targets")) SelectiveGlowing.observers.put(target.method_5628(), observerIDs);
							return 1;
						})))));
	}
}
