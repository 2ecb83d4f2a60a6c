/*
 * Injects at the head of a player method that takes a position and a block state, and cancels
 * every call. As a result, none of that method's body runs for any player in any game mode.
 */
package net.alvizo.fathomcraft.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerFootstepMixin {
    
    @Inject(method = "method_5712", at = @At("HEAD"), cancellable = true)
    protected void onPlayStepSound(class_2338 pos, class_2680 state, CallbackInfo ci) {
        // Annule TOUT son de pas du joueur
        ci.cancel();
    }
}
