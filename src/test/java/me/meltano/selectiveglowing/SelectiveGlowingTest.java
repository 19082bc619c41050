/*
 * Runs the stub server with zombie, cow, alice and bob (ids 1 to 4), glows each animal for one
 * player, then checks the flags each player receives.
 */
package me.meltano.selectiveglowing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class SelectiveGlowingTest {
	@Test
	void entitiesGlowOnlyForTheirObservers() throws Exception {
		var sent = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sent));
		Main.start("zombie", "cow", "@alice", "@bob");
		Main.run("glow zombie alice");
		Main.run("glow cow bob");
		// Observers resolve first, so the unknown target x throws before the map changes.
		assertEquals("No entity was found", assertThrows(RuntimeException.class, () -> Main.run("glow x bob")).getMessage());
		Main.track();
		// Each value sent as entity id, key id, flags
		assertEquals("alice <- 1, 0, 64, 2, 0, 0, 4, 0, 0\nbob <- 1, 0, 0, 2, 0, 64, 3, 0, 0\n", sent.toString().replaceAll("\\w+_\\d+=?|[\\[\\]]", ""));
	}
}
