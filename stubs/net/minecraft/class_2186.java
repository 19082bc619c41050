// Stand-in for Minecraft's entity argument: a word names one entity of the server.
package net.minecraft;

import java.util.*;
import net.minecraft.server.Main;

public class class_2186 {
	public static Object method_9306() { return class_1297.class; }

	public static Object method_9308() { return class_3222.class; }

	public static Collection<class_1297> method_9317(Map<String, String> arguments, String name) { return find(arguments.get(name), class_1297.class); }

	public static Collection<class_3222> method_9312(Map<String, String> arguments, String name) { return find(arguments.get(name), class_3222.class); }

	private static <T> Collection<T> find(String word, Class<T> type) {
		for (class_1297 entity : Main.entities)
			if (entity.name.equals(word) && type.isInstance(entity)) return List.of(type.cast(entity));
		// Throws IllegalArgumentException, where Minecraft throws a CommandSyntaxException with
		// this message.
		throw new IllegalArgumentException("No entity was found");
	}
}
