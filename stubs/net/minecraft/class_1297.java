// Stand-in for Minecraft's entity: a name, an id and its data, the shared flags byte 0.
package net.minecraft;

import java.util.List;

public class class_1297 {
	private static final class_2940<Byte> field_5990 = new class_2940<>(0);
	public final String name;
	private final int id;
	public final class_2945 data = new class_2945(List.of(class_2945.class_7834.method_46360(field_5990, (byte) 0)));

	public class_1297(String name, int id) { this.name = name; this.id = id; }

	public int method_5628() { return id; }
}
