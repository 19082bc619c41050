// Stand-in for Minecraft's bundle packet.
package net.minecraft;

public record class_8042(Iterable method_48324) implements class_2596<class_2602> {}
