/*
 * Takes over mouse scrolling at the start of the handler. While a dialogue is active, the vertical
 * amount goes to DialogueManager and the event stops there. Otherwise, if a player exists, no
 * screen is open and method_7337 is false, the hotbar never scrolls and any vertical movement
 * flips the selected slot between 0 and 1.
 */
package net.alvizo.fathomcraft.mixin.client;

import net.alvizo.fathomcraft.client.dialogue.DialogueManager;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseScrollMixin {
	@Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
	private void limitScrollToTwoSlots(long window, double horizontal, double vertical, CallbackInfo ci) {
		// This check comes before the player and screen checks, so the dialogue receives scrolls
		// even when a screen is open or method_7337 is true.
		if (DialogueManager.isActive()) {
			DialogueManager.onMouseScroll(vertical);
			ci.cancel();
			return;
		}

		class_310 client = class_310.method_1551();
		if (client.field_1724 != null && client.field_1755 == null) {
			// Laisser le mode creatif marcher normalement
			if (client.field_1724.method_7337()) return;

			// Annule complètement le scroll de souris pour la hotbar (y compris en spectateur).
			ci.cancel();

			// A purely horizontal scroll is still cancelled above but leaves the slot as it is.
			if (vertical == 0) return;

			int currentSlot = client.field_1724.method_31548().field_7545;
			// Scroll direction and size are ignored, so any slot other than 0 (for example 5) goes
			// to 0, and 0 goes to 1.
			int newSlot = currentSlot == 0 ? 1 : 0; // Bascule systematique entre 0 et 1
			client.field_1724.method_31548().field_7545 = newSlot;
		}
	}
}
