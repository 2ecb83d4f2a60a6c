package net.alvizo.fathomcraft.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * INERTIE DE LA CAMÉRA.
 * Cible Mouse.updateMouse() pour lisser les vecteurs de rotation avant le frame suivant.
 */
@Mixin(class_312.class)
public abstract class InertiaCameraMixin {

    @Shadow @Final private class_310 field_1779;
    @Shadow private double field_1789; 
    @Shadow private double field_1787; 

    @Unique private double smoothedX = 0.0;
    @Unique private double smoothedY = 0.0;

    /**
     * SMOOTHNESS is the weight passed to method_16436 on each call. Smaller values make the camera
     * lag more behind input.
     */
    @Unique private static final float SMOOTHNESS = 0.07f;

    @Inject(method = "method_1606", at = @At("HEAD"))
    private void applyInertia(double time, CallbackInfo ci) {
        if (field_1779.field_1724 == null) return;
        // For creative players the smoothed values track the input exactly, so leaving that
        // mode doesn't start from stale values.
        if (field_1779.field_1724.method_7337()) {
            smoothedX = field_1789;
            smoothedY = field_1787;
            return;
        }

        // Application du lissage en un bloc
        this.smoothedX = class_3532.method_16436(SMOOTHNESS, this.smoothedX, field_1789);
        this.smoothedY = class_3532.method_16436(SMOOTHNESS, this.smoothedY, field_1787);

        // Written back at HEAD, so the original body works with the smoothed values.
        field_1789 = this.smoothedX;
        field_1787 = this.smoothedY;
    }
}
