package net.alvizo.fathomcraft.client;

import net.minecraft.class_3532;
import net.minecraft.class_746;

/**
 * Etat mutable et cote client de la sway de l'arme et du bob de respiration,
 * mis a jour a chaque frame via {@link #updatePerFrame(class_746, float)}.
 */
public class WeaponSwayState {
    /** Sway lateral cumule (clamp [-0.055, 0.055]). */
    public static float swayX = 0;
    /** Sway vertical cumule (clamp [-0.055, 0.055]). */
    public static float swayY = 0;
    /** Sway roulis cumule (clamp [-3.5, 3.5] degres). */
    public static float swayRoll = 0;

    /**
     * NaN means no baseline orientation; the next update only records the current yaw and pitch
     * and applies no sway.
     */
    private static float prevYaw = Float.NaN;
    private static float prevPitch = Float.NaN;

    private static final float TRANSLATION_ACCUMULATION = 0.022F;
    private static final float ROLL_ACCUMULATION = 0.45F;
    private static final float MAX_TRANSLATION = 0.055F;
    private static final float MAX_ROLL = 3.5F;
    private static final float RETURN_SPEED = 0.09F;

    /** Amplitude du bob de respiration. */
    public static final float BREATH_AMPLITUDE = 0.0016F;
    /** Vitesse du bob de respiration. */
    public static final float BREATH_SPEED = 0.055F;

    /**
     * Met a jour la sway et la prepare pour le rendu de la frame en cours.
     * Reset en creatif ou spectateur; le premier appel apres un reset ne fait
     * que memoriser l'orientation courante.
     *
     * @param player Le joueur decrit par le state.
     * @param tickProgress Progression interpolee de la frame dans le tick.
     */
    public static void updatePerFrame(class_746 player, float tickProgress) {
        // After the reset the previous orientation is overwritten right away, so the NaN check
        // below never fires on the first frame back, and deltas resume from this frame.
        if (player.method_7337() || player.method_7325()) {
            reset();
            // On memorise la position courante pour ne pas brandir un delta
            // iteratif a la prochaine sortie du mode spectateur/creative.
            prevYaw = player.method_5705(tickProgress);
            prevPitch = player.method_5695(tickProgress);
            return;
        }

        float currentYaw = player.method_5705(tickProgress);
        float currentPitch = player.method_5695(tickProgress);

        if (Float.isNaN(prevYaw)) {
            prevYaw = currentYaw;
            prevPitch = currentPitch;
            return;
        }

        float dYaw = currentYaw - prevYaw;
        float dPitch = currentPitch - prevPitch;

        while (dYaw > 180) dYaw -= 360;
        while (dYaw < -180) dYaw += 360;

        prevYaw = currentYaw;
        prevPitch = currentPitch;

        // A 2 degree yaw step adds 0.044 to swayX, so about 2.5 degrees fills MAX_TRANSLATION;
        // roll needs about 7.8 degrees to reach 3.5.
        swayX = class_3532.method_15363(swayX + dYaw * TRANSLATION_ACCUMULATION, -MAX_TRANSLATION, MAX_TRANSLATION);
        swayY = class_3532.method_15363(swayY + dPitch * TRANSLATION_ACCUMULATION, -MAX_TRANSLATION, MAX_TRANSLATION);
        swayRoll = class_3532.method_15363(swayRoll + dYaw * ROLL_ACCUMULATION, -MAX_ROLL, MAX_ROLL);

        // This return runs on every frame after the clamp, so sway decays even with no movement,
        // and the decay per second grows with frame rate.
        swayX = class_3532.method_16439(RETURN_SPEED, swayX, 0f);
        swayY = class_3532.method_16439(RETURN_SPEED, swayY, 0f);
        swayRoll = class_3532.method_16439(RETURN_SPEED, swayRoll, 0f);
    }

    /**
     * Offset vertical de respiration pour un age visuel donne.
     */
    public static float getBreathY(int age) {
        // The period is 2π / 0.055, about 114 age units, with an offset of ±0.0016.
        return (float) Math.sin(age * BREATH_SPEED) * BREATH_AMPLITUDE;
    }

    public static void reset() {
        swayX = 0;
        swayY = 0;
        swayRoll = 0;
        prevYaw = Float.NaN;
        prevPitch = Float.NaN;
    }
}
