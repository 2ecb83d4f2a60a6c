package net.alvizo.fathomcraft.client;

public class MuzzleFlashState {
    private static long lastTriggerTime = 0;
    private static final long FLASH_DURATION_MS = 60; // Une durée courte pour le flash

    public static void trigger() {
        lastTriggerTime = System.currentTimeMillis();
    }

    /**
     * lastTriggerTime starts at 0, so the flash is inactive until trigger() is called.
     */
    public static boolean isFlashActive() {
        return System.currentTimeMillis() - lastTriggerTime < FLASH_DURATION_MS;
    }

    public static float getIntensity() {
        long delta = System.currentTimeMillis() - lastTriggerTime;
        if (delta >= FLASH_DURATION_MS) return 0.0f;
        // Décroissance linéaire de 1.0 à 0.0 pour simuler le flash
        return 1.0f - ((float) delta / FLASH_DURATION_MS);
    }
}
