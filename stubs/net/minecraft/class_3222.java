// Stand-in for Minecraft's server player.
package net.minecraft;

public class class_3222 extends class_1297 {
	public final class_3244 field_13987 = new class_3244(this);

	public class_3222(String name, int id) { super(name, id); }
}
