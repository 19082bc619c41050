// Stand-in for Minecraft's entity data key.
package net.minecraft;

public record class_2940<T>(int comp_2327) {}
