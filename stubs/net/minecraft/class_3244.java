// Stand-in for Minecraft's play network handler of a player.
package net.minecraft;

public class class_3244 extends class_8609 {
	public final class_3222 field_14140;

	public class_3244(class_3222 player) {
		super(new class_2535(player.name));
		field_14140 = player;
	}
}
