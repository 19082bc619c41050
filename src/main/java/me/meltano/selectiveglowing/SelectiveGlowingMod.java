/*
 * Mod entry point: calls SelectiveGlowing.init(), then registers SelectiveGlowingCommands.
 */
package me.meltano.selectiveglowing;

import net.fabricmc.api.ModInitializer;

public class SelectiveGlowingMod implements ModInitializer {
	@Override
	public void onInitialize() {
        SelectiveGlowing.init();
		SelectiveGlowingCommands.register();
	}
}
