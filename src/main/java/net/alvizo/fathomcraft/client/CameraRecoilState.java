/*
 * Holds camera recoil angles as shared static state. addRecoil adds kicks to all three angles.
 * Each update call pulls all three 20 % of the way back to zero, and reset clears them at once.
 */
package net.alvizo.fathomcraft.client;

import net.minecraft.class_3532;

public class CameraRecoilState {
    public static float recoilPitch = 0.0f;
    public static float recoilYaw = 0.0f;
    public static float recoilRoll = 0.0f;

    // Réglage de la stabilité du viseur.
    private static final float RETURN_SPEED = 0.2f;

    public static void addRecoil(float pitch, float yaw, float roll) {
        recoilPitch += pitch;
        recoilYaw += yaw;
        recoilRoll += roll;
    }

    public static void update() {
        // method_16439 interpolates by RETURN_SPEED toward 0, so each call keeps 80 % of the
        // angle. A pitch of 5 goes to 4, then 3.2, then 2.56, and so on.
        recoilPitch = class_3532.method_16439(RETURN_SPEED, recoilPitch, 0.0f);
        recoilYaw = class_3532.method_16439(RETURN_SPEED, recoilYaw, 0.0f);
        recoilRoll = class_3532.method_16439(RETURN_SPEED, recoilRoll, 0.0f);

        // The decay alone never reaches zero, so values under 0.001 snap to exactly 0.
        if (Math.abs(recoilPitch) < 0.001f) recoilPitch = 0;
        if (Math.abs(recoilYaw) < 0.001f) recoilYaw = 0;
        if (Math.abs(recoilRoll) < 0.001f) recoilRoll = 0;
    }

    public static void reset() {
        recoilPitch = recoilYaw = recoilRoll = 0.0f;
    }
}
