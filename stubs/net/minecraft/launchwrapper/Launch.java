// Stand-in for LaunchWrapper's launcher: starts Mixin with the mixin configs of fabric.mod.json.
package net.minecraft.launchwrapper;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static Map<String, Object> blackboard = new HashMap<>();

	/**
	 * LaunchWrapper's launch parses arguments and runs tweakers; this one only boots Mixin with
	 * the mod's configs.
	 */
	static void launch(LaunchClassLoader loader) throws Exception {
		classLoader = loader;
		MixinBootstrap.init();
		var mod = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"));
		for (var config : new JsonParser().parse(mod).getAsJsonObject().getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
	}
}
