// Stand-in for the dedicated server: loads the mod, runs commands, has players track entities.
package net.minecraft.server;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Main {
	public static final List<class_1297> entities = new ArrayList<>();
	private static final CommandDispatcher dispatcher = new CommandDispatcher();

	/**
	 * Unlike Minecraft's server main, this reads commands from standard input and prints their
	 * errors instead of running a world.
	 */
	public static void main(String[] args) throws Exception {
		start(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			try { run(in.nextLine()); } catch (RuntimeException e) { System.out.println("error: " + e.getMessage()); }
		track();
	}

	public static void start(String... names) throws Exception {
		var mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
		for (var entrypoint : new JsonParser().parse(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		for (var callback : CommandRegistrationCallback.EVENT) callback.register(dispatcher, null, null);
		for (String name : names)
			entities.add(name.startsWith("@") ? new class_3222(name.substring(1), entities.size() + 1) : new class_1297(name, entities.size() + 1));
	}

	public static void run(String command) { dispatcher.execute(command); }

	public static void track() {
		for (class_1297 entity : entities)
			if (entity instanceof class_3222 player) {
				List<class_2739> packets = new ArrayList<>();
				for (class_1297 other : entities) if (other != player) packets.add(new class_2739(other.method_5628(), other.data.values()));
				player.field_13987.method_52391(new class_8042(packets), null);
			}
	}
}
