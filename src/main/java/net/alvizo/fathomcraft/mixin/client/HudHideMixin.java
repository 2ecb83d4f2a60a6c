package net.alvizo.fathomcraft.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Masque la barre d'expérience, les barres de vie et de faim et la vie de la monture hors mode créatif.
 */
@Mixin(class_329.class)
public abstract class HudHideMixin {

    /**
     * All three hooks share one rule: they cancel only when a player exists and is not in
     * creative. With no player, the original runs.
     */
    @Inject(method = "method_1754", at = @At("HEAD"), cancellable = true)
    private void hideExperienceBar(class_332 context, int y, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && !client.field_1724.method_7337()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1760", at = @At("HEAD"), cancellable = true)
    private void hideStatusBars(class_332 context, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && !client.field_1724.method_7337()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1741", at = @At("HEAD"), cancellable = true)
    private void hideMountHealth(class_332 context, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && !client.field_1724.method_7337()) {
            ci.cancel();
        }
    }
}
