/*
 * Guards drops on the client side. At the head of the player's drop method, outside creative, it
 * returns false whenever the main-hand item is a HandWithGunItem, so the vanilla method never runs
 * for that case.
 */
package net.alvizo.fathomcraft.mixin.client;

import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.minecraft.class_1799;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    @Inject(method = "method_7290", at = @At("HEAD"), cancellable = true)
    private void fathomcraft_preventGunDrop(boolean dropAll, CallbackInfoReturnable<Boolean> cir) {
        class_746 player = (class_746) (Object) this;
        // Creative players leave early, and the vanilla drop runs.
        if (player.method_7337()) return;
        class_1799 heldItem = player.method_6047();
        if (heldItem.method_7909() instanceof HandWithGunItem) {
            cir.setReturnValue(false);
        }
    }
}
