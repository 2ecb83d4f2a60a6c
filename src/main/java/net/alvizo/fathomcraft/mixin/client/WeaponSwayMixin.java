/*
 * Adds sway to the first-person held item. The first injection runs at the head of method_22976
 * and refreshes the static WeaponSwayState values from the player and the frame's tickDelta. The
 * second runs right after the first matrix push in method_3228 and moves that pushed matrix by
 * those shared values, so it only shows sway that WeaponSwayState already holds.
 */
package net.alvizo.fathomcraft.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import net.alvizo.fathomcraft.client.WeaponSwayState;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class WeaponSwayMixin {

	@Inject(method = "method_22976", at = @At("HEAD"))
	private void fathom$updateSwayState(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light, CallbackInfo ci) {
		WeaponSwayState.updatePerFrame(player, tickDelta);
	}

	// Injection dans renderFirstPersonItem (private method du HeldItemRenderer)
	@Inject(
		method = "method_3228",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_4587;method_22903()V",
			shift = At.Shift.AFTER,
			ordinal = 0 // Juste après le premier push de la pile de matrices
		)
	)
	private void fathom$applyWeaponSway(CallbackInfo ci, @Local(argsOnly = true) class_742 player, @Local(argsOnly = true) class_4587 matrices) {
		if (player.method_7337() || player.method_7325()) {
			// Pas de balancement en créatif ou spectateur
			return;
		}

		// The breathing offset comes from the entity's tick counter, so it moves once per game
		// tick, not per frame, and it adds to the vertical sway.
		float breathY = WeaponSwayState.getBreathY(player.field_6012);
		// This translates the matrix that was just pushed, so the offset applies only to this item
		// render and goes away when that matrix is popped. Depth is not changed.
		matrices.method_46416(WeaponSwayState.swayX, WeaponSwayState.swayY + breathY, 0f);
		// Rolls the item by swayRoll degrees around the axis class_7833.field_40718.
		matrices.method_22907(class_7833.field_40718.rotationDegrees(WeaponSwayState.swayRoll));
	}
}
