/*
 * Rewrites outbound packets for each receiving handler. Just before method_52391 calls
 * method_52906, class_3244 handlers replace every class_2739 packet, sent alone or inside a
 * class_8042 bundle, with a copy from SelectiveGlowing.cloneAndOverridePacket keyed to that
 * handler. The result is sent through method_10752 and the original send is cancelled.
 */
package me.meltano.selectiveglowing.mixin;

import io.netty.channel.ChannelFutureListener;

import java.util.ArrayList;

import me.meltano.selectiveglowing.SelectiveGlowing;

import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2739;
import net.minecraft.class_3244;
import net.minecraft.class_8042;
import net.minecraft.class_8609;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8609.class)
public abstract class ServerCommonNetworkHandlerMixin {
    /**
     * cancellable is required so ci.cancel() can end method_52391 before its own send runs, which
     * would otherwise send the packet twice.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2535;method_52906(Lnet/minecraft/class_2596;Lio/netty/channel/ChannelFutureListener;Z)V"), method = "method_52391(Lnet/minecraft/class_2596;Lio/netty/channel/ChannelFutureListener;)V", cancellable = true)
    private void sendPacket(class_2596<?> packetIn,
                            @Nullable ChannelFutureListener channelFutureListener,
                            CallbackInfo ci) {
        // Any other subclass falls through and sends packetIn unchanged.
        if ((Object) this instanceof class_3244 self) {
            // The int passed to each cloneAndOverridePacket call comes from this handler's
            // field_14140.
            int observerID = self.field_14140.method_5628();
            class_2596<?> outboundPacket = packetIn;
            if (packetIn instanceof class_2739) {
                class_2739 p = (class_2739)packetIn;
                outboundPacket = SelectiveGlowing.cloneAndOverridePacket(p, observerID);
            } else if (packetIn instanceof class_8042) {
                class_8042 b = (class_8042)packetIn;
                Iterable<class_2596<? super class_2602>> subpackets = b.method_48324();
                // Subpacket order is kept; only class_2739 entries are swapped.
                ArrayList<class_2596<? super class_2602>> outboundSubpackets = new ArrayList<>();
                for (class_2596<? super class_2602> subpacket : subpackets) {
                    if (subpacket instanceof class_2739) {
                        outboundSubpackets.add(SelectiveGlowing.cloneAndOverridePacket((class_2739) subpacket, observerID));
                    } else {
                        outboundSubpackets.add(subpacket);
                    }
                }

                // A bundle is rebuilt even when it holds no class_2739 entries.
                outboundPacket = new class_8042(outboundSubpackets);
            }

            this.field_45013.method_10752(outboundPacket, channelFutureListener);
            ci.cancel();
        }
    }

    /**
     * The same connection method_52391 sends on, so rewritten packets use its channel.
     */
    @Shadow @Final
    protected class_2535 field_45013;
}
