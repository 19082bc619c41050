// Stand-in for Brigadier's dispatcher: a tree of literal and argument nodes, one word each.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher {
	private final Node root = new Node("", null);

	public void register(Node node) { root.then(node); }

	public void execute(String command) {
		Node node = root;
		Map<String, String> arguments = new HashMap<>();
		for (String word : command.split(" ")) {
			// An argument node here takes any single word, unlike Brigadier, which parses it by
			// its type.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown command: " + command));
			if (node.type != null) arguments.put(node.name, word);
		}
		node.command.run(arguments);
	}

	public static class Node {
		final String name;
		final Object type;
		final List<Node> children = new ArrayList<>();
		Command command;

		public Node(String name, Object type) { this.name = name; this.type = type; }

		public Node then(Node child) { children.add(child); return this; }

		public Node executes(Command command) { this.command = command; return this; }
	}

	public interface Command { int run(Map<String, String> arguments); }
}
