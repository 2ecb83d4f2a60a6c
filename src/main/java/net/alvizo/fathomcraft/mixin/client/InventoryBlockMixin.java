/*
 * Runs at the head of a client method each time it is called, outside creative. It polls two key
 * bindings and cancels the whole method if either reports a press, so nothing else that method
 * does runs in that pass.
 */
package net.alvizo.fathomcraft.mixin.client;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class InventoryBlockMixin {

    @Inject(method = "method_1508", at = @At("HEAD"), cancellable = true)
    private void blockInventoryAndSwap(CallbackInfo ci) {
        class_310 client = (class_310) (Object) this;

        if (client.field_1724 == null) return;
        if (client.field_1724.method_7337()) return; // EXCEPTION FOND BLANC

        // Bloque "E" et "F"
        if (client.field_1690.field_1822.method_1436()) {
            ci.cancel();
        }
        // This check runs even when the first one already cancelled, so both bindings are polled
        // in the same pass.
        if (client.field_1690.field_1831.method_1436()) {
            ci.cancel();
        }
    }
}
