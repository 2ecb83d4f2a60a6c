package net.alvizo.fathomcraft.client;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

/**
 * Offset 0 means the hotbar is fully shown. HOTBAR_SLIDE_DISTANCE (30) means fully hidden. It
 * starts hidden.
 */
public class HotbarAnimationState {
    /** How long the hotbar stays visible after a change. */
    public static final long DISPLAY_DURATION_MS = 3000;
    public static final float SLIDE_SPEED = 0.2f; // Adjust for slower/faster slide
    // Distance in pixels the hotbar slides down when hidden.
    private static final float HOTBAR_SLIDE_DISTANCE = 30.0f;

    // Current and target offsets, eased by lerp
    private static float slideOffsetY = HOTBAR_SLIDE_DISTANCE;
    private static float targetOffsetY = HOTBAR_SLIDE_DISTANCE;

    private static long lastChangeTime = System.currentTimeMillis();
    /**
     * Starting at -1 means the first checkForChanges always differs and shows the hotbar once.
     */
    private static int lastSelectedSlot = -1;
    private static class_1799 lastSlot0 = class_1799.field_8037;
    private static class_1799 lastSlot1 = class_1799.field_8037;

    /**
     * Restarts the 3000 ms visibility window and starts sliding the hotbar in.
     */
    public static void triggerShow() {
        lastChangeTime = System.currentTimeMillis();
        targetOffsetY = 0.0f;
    }

    public static void update() {
        long now = System.currentTimeMillis();

        // Timer to decide when to hide the panel
        if (lastChangeTime > 0 && (now - lastChangeTime > DISPLAY_DURATION_MS)) {
            targetOffsetY = HOTBAR_SLIDE_DISTANCE;
        }

        // Linear interpolation (speed 0.2 = very smooth animation)
        slideOffsetY += (targetOffsetY - slideOffsetY) * SLIDE_SPEED;

        // Snap to the target if very close to avoid floating-point rendering jitter
        if (Math.abs(slideOffsetY - targetOffsetY) < 0.1f) {
            slideOffsetY = targetOffsetY;
        }
    }

    public static float getSlideOffset() {
        return slideOffsetY;
    }

    public static boolean isFullyHidden() {
        // The 0.5 tolerance still counts it as hidden while the last fraction of the slide is
        // running.
        return slideOffsetY >= HOTBAR_SLIDE_DISTANCE - 0.5f;
    }

    public static void checkForChanges(class_1657 player) {
        if (player == null) return;
        class_1661 inv = player.method_31548();

        // Detects if the player scrolls through the hotbar
        int currentSelectedSlot = inv.field_7545;
        if (currentSelectedSlot != lastSelectedSlot) {
            lastSelectedSlot = currentSelectedSlot;
            triggerShow();
        }

        // Detects if the slot 0 item changed (pickup, drop, swap)
        class_1799 currentSlot0 = inv.method_5438(0);
        // Only slots 0 and 1 are watched. The stored value is a copy of the current stack,
        // compared with method_7973 on the next call.
        if (!class_1799.method_7973(currentSlot0, lastSlot0)) {
            lastSlot0 = currentSlot0.method_7972();
            triggerShow();
        }

        // Detects if the slot 1 item changed (pickup, drop, swap)
        class_1799 currentSlot1 = inv.method_5438(1);
        if (!class_1799.method_7973(currentSlot1, lastSlot1)) {
            lastSlot1 = currentSlot1.method_7972();
            triggerShow();
        }
    }
}
