// Stand-in for Minecraft's connection: prints each packet sent to its player.
package net.minecraft;

import io.netty.channel.ChannelFutureListener;

public record class_2535(String player) {
	public void method_10752(class_2596<?> packet, ChannelFutureListener listener) { method_52906(packet, listener, true); }

	/**
	 * Prints rather than sending; flush is ignored.
	 */
	public void method_52906(class_2596<?> packet, ChannelFutureListener listener, boolean flush) {
		System.out.println(player + " <- " + packet);
	}
}
