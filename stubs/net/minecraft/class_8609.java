// Stand-in for Minecraft's common server network handler.
package net.minecraft;

import io.netty.channel.ChannelFutureListener;

public class class_8609 {
	protected final class_2535 field_45013;

	public class_8609(class_2535 connection) { field_45013 = connection; }

	public void method_52391(class_2596<?> packet, ChannelFutureListener listener) { field_45013.method_52906(packet, listener, true); }
}
