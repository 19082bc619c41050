/*
 * Intercepts class_3244's method_14369 at its head, rewrites certain outgoing packets for the
 * receiving player, sends the result through the shadowed connection, then cancels the original
 * method so it does not also run. A class_2739 packet is replaced by
 * SelectiveGlowing.cloneAndOverridePacket, keyed by the receiver's id, and a class_8042 bundle is
 * rebuilt with the same treatment for each inner packet. A failed send becomes a class_128 report,
 * rethrown as class_148.
 */
package me.meltano.selectiveglowing.mixin;

import java.util.ArrayList;

import me.meltano.selectiveglowing.SelectiveGlowing;

import net.minecraft.class_128;
import net.minecraft.class_129;
import net.minecraft.class_148;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2739;
import net.minecraft.class_2792;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5629;
import net.minecraft.class_7633;
import net.minecraft.class_7648;
import net.minecraft.class_8042;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin implements class_5629, class_7633, class_2792 {

    /**
     * Supplies the receiver id through method_5628, so it must be non-null whenever a packet is
     * sent.
     */
    @Shadow
    public class_3222 field_14140;

    /**
     * The connection this injection sends through itself, in place of the cancelled original body.
     */
    @Shadow
    @Final
    private class_2535 field_14127;

    // Replaces the original send: entity tracker updates (also inside bundles) are rewritten for the receiving player
    @Inject(at = @At("HEAD"), method = "method_14369(Lnet/minecraft/class_2596;Lnet/minecraft/class_7648;)V", cancellable = true)
    private void sendPacket(class_2596<?> packet, @Nullable class_7648 callbacks, CallbackInfo ci) {
        // Any type other than class_2739 or class_8042 keeps this value and is sent unchanged.
        class_2596<?> newPacket = packet;
        int destinationId = this.field_14140.method_5628();
        if (newPacket instanceof class_2739) {
            newPacket = SelectiveGlowing.cloneAndOverridePacket((class_2739) newPacket, destinationId);
        } else if (newPacket instanceof class_8042) {
            class_8042 bundle = (class_8042) newPacket;
            Iterable<class_2596<? super class_2602>> bundledPackets = bundle.method_48324();
            // Inner packets are copied in their original order, so a bundle [A, X, B] with X a
            // class_2739 becomes [A, X', B].
            ArrayList<class_2596<? super class_2602>> newBundledPackets = new ArrayList<>();
            for (class_2596<? super class_2602> oldPacket : bundledPackets) {
                if (oldPacket instanceof class_2739) {
                    newBundledPackets.add(SelectiveGlowing.cloneAndOverridePacket((class_2739) oldPacket, destinationId));
                } else {
                    newBundledPackets.add(oldPacket);
                }
            }
            // A new bundle is built every time, even when no inner packet needed rewriting.
            newPacket = new class_8042(newBundledPackets);
        }

        try {
            field_14127.method_10752(newPacket, callbacks);
        } catch (Throwable ex) {
            class_128 crashReport = class_128.method_560(ex, "Sending packet");
            class_129 crashReportSection = crashReport.method_562("Packet being sent");
            // newPacket is reassigned above, so the lambda needs this effectively final copy.
            Object finalNewPacket = newPacket;
            crashReportSection.method_577("Packet class", () -> finalNewPacket.getClass().getCanonicalName());
            throw new class_148(crashReport);
        }
        ci.cancel();
    }

}
