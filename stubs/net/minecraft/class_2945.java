// Stand-in for Minecraft's synced entity data: an entity's values.
package net.minecraft;

import java.util.List;

public record class_2945(List<class_2945.class_7834<?>> values) {
	public record class_7834<T>(int comp_1115, T comp_1117) {
		public static <T> class_7834<T> method_46360(class_2940<T> key, T value) { return new class_7834<>(key.comp_2327(), value); }
	}
}
