package net.alvizo.fathomcraft.mixin.client;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * HOTBAR GLOBALE : Bloque les touches des slots 2-8 du joueur
 * hors mode créatif
 */
@Mixin(class_310.class)
public class HotbarSlotMixin {

    /**
     * Drains the presses for indices 2 to 8 before method_1508's own body reads them. That leaves
     * only 0 and 1 usable, matching the two slots drawn by HotbarRenderMixin.
     */
    @Inject(method = "method_1508", at = @At("HEAD"))
    private void blockExtraHotbarKeys(CallbackInfo ci) {
        class_310 client = (class_310) (Object) this;

        // On vérifie si le joueur existe
        if (client.field_1724 == null) return;

        // EXCEPTION FOND BLANC : On ne bloque rien en mode bâtisseur
        if (client.field_1724.method_7337()) return;

        // Consomme tous les appuis en attente sur les touches 3 à 9
        for (int i = 2; i < 9; i++) {
            while (client.field_1690.field_1852[i].method_1436());
        }
    }
}
