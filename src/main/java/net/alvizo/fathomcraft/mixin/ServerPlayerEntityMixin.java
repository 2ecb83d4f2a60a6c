package net.alvizo.fathomcraft.mixin;

import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    /**
     * Refuses the drop while the main hand holds a HandWithGunItem, whatever dropAll is. Creative
     * players are skipped. ClientPlayerEntityMixin applies the same rule.
     */
    @Inject(method = "method_37413", at = @At("HEAD"), cancellable = true)
    private void fathomcraft_preventGunDrop(boolean dropAll, CallbackInfoReturnable<Boolean> cir) {
        class_3222 player = (class_3222) (Object) this;
        if (player.method_7337()) return;
        class_1799 heldItem = player.method_6047();
        if (heldItem.method_7909() instanceof HandWithGunItem) {
            cir.setReturnValue(false);
        }
    }
}
