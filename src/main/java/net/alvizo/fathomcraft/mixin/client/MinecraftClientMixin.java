package net.alvizo.fathomcraft.mixin.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.alvizo.fathomcraft.client.CameraRecoilState;
import net.alvizo.fathomcraft.client.MuzzleFlashState;
import net.alvizo.fathomcraft.component.ModDataComponentTypes;
import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.alvizo.fathomcraft.networking.ReloadPayload;
import net.alvizo.fathomcraft.networking.ShootPayload;
import net.alvizo.fathomcraft.particle.ModParticles;
import net.alvizo.fathomcraft.sound.ModSounds;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import software.bernie.geckolib.animatable.GeoItem;

@Mixin(class_310.class)
public class MinecraftClientMixin {
	/**
	 * Cooldown in client ticks, shared by firing, the empty click and reloading, so each one also
	 * blocks the others.
	 */
	private int fathomcraft_gunCooldown = 0;

	@Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
	private void fathomcraft_onDoAttack(CallbackInfoReturnable<Boolean> cir) {
		class_310 client = (class_310) (Object) this;

		if (client.field_1724 != null && client.field_1724.method_6047().method_7909() instanceof HandWithGunItem) {
			// Setting a return value cancels the vanilla attack, so holding the gun never swings
			// or hits, even while the cooldown is running.
			cir.setReturnValue(false);

			if (fathomcraft_gunCooldown <= 0) {
				int ammo = client.field_1724.method_6047().method_57825(ModDataComponentTypes.AMMO, 0);
				
				if (ammo > 0) {
					// Son de tir à 50% du volume
					client.field_1724.method_5783(ModSounds.BULLET, 0.5F, 1.0F);

					ClientPlayNetworking.send(new ShootPayload());
					// Counted down once per tick by fathomcraft_tick, so at most one shot every 5
					// ticks.
					fathomcraft_gunCooldown = 5;
					
					// Recul aléatoire de la caméra
					float randomYaw = (client.field_1724.method_59922().method_43057() - 0.5F) * 0.4F;
					float randomRoll = (client.field_1724.method_59922().method_43057() - 0.5F) * 1.5F;
					CameraRecoilState.addRecoil(-1.5F, randomYaw, randomRoll);
					MuzzleFlashState.trigger(); // Déclenche le flash du canon

					// Particules de balle qui touchent un bloc (preview client)
					class_239 hit = client.field_1724.method_5745(50.0, 0.0f, false);
					if (hit instanceof class_3965 blockHit) {
						class_243 pos = blockHit.method_17784();
						client.field_1687.method_8406(
							ModParticles.BULLET_IMPACT,
							pos.field_1352,
							pos.field_1351,
							pos.field_1350,
							blockHit.method_17780().method_10146(),
							0.0, 0.0);
					}

					// Déclenche l'animation de tir du modèle 3D
					HandWithGunItem gun = (HandWithGunItem) client.field_1724.method_6047().method_7909();
					// The id ties the animation to this stack; "controller" and "shoot" must match
					// the names of the item's GeckoLib controller and animation.
					long id = GeoItem.getId(client.field_1724.method_6047());
					gun.triggerAnim(client.field_1724, id, "controller", "shoot");
				} else {
					// 0 balle : son de clic
					client.field_1724.method_5783(class_3417.field_14701, 0.5F, 2.0F);
					fathomcraft_gunCooldown = 5; // anti-spam rapide
				}
			}
		}
	}

	@Inject(method = "method_1590", at = @At("HEAD"), cancellable = true)
	private void fathomcraft_onHandleBlockBreaking(boolean breaking, CallbackInfo ci) {
		class_310 client = (class_310) (Object) this;

		if (client.field_1724 != null && client.field_1724.method_6047().method_7909() instanceof HandWithGunItem) {
			// Without this, holding attack with the gun would still mine blocks.
			ci.cancel();
		}
	}

	@Inject(method = "method_1574", at = @At("HEAD"))
	private void fathomcraft_tick(CallbackInfo ci) {
		// Decrementing at the head of the tick means the cooldown is measured in whole client
		// ticks.
		if (fathomcraft_gunCooldown > 0) {
			fathomcraft_gunCooldown--;
		}
		
		// Touche "R" (82) pour recharger le pistolet
		class_310 client = (class_310) (Object) this;
		if (client.field_1724 != null && client.field_1724.method_6047().method_7909() instanceof HandWithGunItem) {
			// The key is polled every tick rather than read as a press, so holding R resends the
			// request every 20 ticks while ammo stays under 9. An open screen, such as chat, takes the
			// key for itself.
			if (client.field_1755 == null && class_3675.method_15987(client.method_22683().method_4490(), GLFW.GLFW_KEY_R) && fathomcraft_gunCooldown <= 0) {
				int ammo = client.field_1724.method_6047().method_57825(ModDataComponentTypes.AMMO, 0);
				if (ammo < 9) {
					// Envoyer au serveur la requête de rechargement
					ClientPlayNetworking.send(new ReloadPayload());
					// This also stops firing for 20 ticks after a reload request.
					fathomcraft_gunCooldown = 20; // cooldown anti-spam pour recharge
				}
			}
		}
	}
}
