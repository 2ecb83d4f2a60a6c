/*
 * Runs after the camera's update method returns. It advances the shared recoil state once per
 * update, then rotates the camera's quaternion by the current recoil angles on top of the vanilla
 * orientation. When all three angles are zero, the quaternion is left as vanilla set it.
 */
package net.alvizo.fathomcraft.mixin.client;

import net.alvizo.fathomcraft.client.CameraRecoilState;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow @Final private Quaternionf field_21518;

    @Inject(method = "method_19321", at = @At("RETURN"))
    private void applyRecoil(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView,
            float tickDelta, CallbackInfo ci) {
        CameraRecoilState.update();
        
        if (CameraRecoilState.recoilPitch != 0 || CameraRecoilState.recoilYaw != 0 || CameraRecoilState.recoilRoll != 0) {
            // Yaw (Gauche/Droite) -> Y element
            field_21518.rotateY(-CameraRecoilState.recoilYaw * 0.017453292f); // Degré to Rad
            
            // Pitch (Haut/Bas) -> X element
            field_21518.rotateX(CameraRecoilState.recoilPitch * 0.017453292f);
            
            // Roll (Inclinaison) -> Z element
            field_21518.rotateZ(CameraRecoilState.recoilRoll * 0.017453292f);
        }
    }
}
