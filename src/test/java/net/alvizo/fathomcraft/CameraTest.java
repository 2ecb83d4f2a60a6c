/*
 * Checks how mouse input and player rotation move the camera and the held gun. In survival the
 * camera moves toward the mouse turn over several frames, while in creative it turns at once. The
 * held item sways with yaw and pitch changes and with a breathing offset driven by the player's
 * age, and creative and spectator apply none of it.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class CameraTest extends Game {
    /**
     * Returns the first line with the prefix, or null when there is none, so a missing line fails
     * the equality check instead of throwing.
     */
    private static String first(List<String> out, String prefix) { return out.stream().filter(l -> l.startsWith(prefix)).findFirst().orElse(null); }

    @Test
    void mouseTurnsTheCameraGraduallyInSurvival() {
        // Creative shows this move is a 15-degree turn. Survival reaches 1.05 and then 2.03, which
        // matches closing 7% of the remaining gap each frame: 15 × 0.07 = 1.05, then 1.05 + 13.95
        // × 0.07 ≈ 2.03.
        assertEquals("camera at 0.00 1.62 0.00 yaw 1.05 pitch -1.05 rotation yaw 1.05 pitch -1.05 roll 0.00", first(run("mouse 100 -100", "frame"), "camera"));
        assertEquals("camera at 0.00 1.62 0.00 yaw 2.03 pitch -2.03 rotation yaw 2.03 pitch -2.03 roll 0.00", first(run("frame"), "camera"));
    }

    @Test
    void mouseTurnsTheCameraAtOnceInCreative() {
        assertEquals("camera at 0.00 1.62 0.00 yaw 15.00 pitch 0.00 rotation yaw 15.00 pitch 0.00 roll 0.00", first(run("/gamemode creative", "mouse 100 0", "frame"), "camera"));
        assertEquals("camera at 0.00 1.62 0.00 yaw 15.00 pitch 0.00 rotation yaw 15.00 pitch 0.00 roll 0.00", first(run("frame"), "camera"));
    }

    @Test
    void turningSwaysTheHeldItemWithTheBreathOfThePlayersAge() {
        run("/give fathomcraft:hand_withgun");
        // Fixing the age fixes the breathing phase, so y is -0.5184 rather than the resting
        // -0.5200 seen at age 0.
        player().field_6012 = 29;
        assertEquals("hand fathomcraft:hand_withgun at 0.5600 -0.5184 -0.7200 roll 0.00", first(run("frame"), "hand"));
        // Turning by 2 yaw and 1 pitch moves the hand right and up and adds a 0.82 roll.
        assertEquals("hand fathomcraft:hand_withgun at 0.6074 -0.4903 -0.7200 roll 0.82", first(run("/tp 0 0 0 2 1", "frame"), "hand"));
    }

    @Test
    void creativeAndSpectatorApplyNoSwayAndResetItAndYawWrapsAround() {
        run("/give fathomcraft:hand_withgun", "/tp 0 0 0 2 1", "frame");
        player().field_6012 = 0;
        assertEquals("hand fathomcraft:hand_withgun at 0.5600 -0.5200 -0.7200 roll 0.00", first(run("/gamemode creative", "frame"), "hand"));
        assertEquals("hand fathomcraft:hand_withgun at 0.5600 -0.5200 -0.7200 roll 0.00", first(run("/gamemode spectator", "/tp 0 0 0 179 0", "frame"), "hand"));
        // Going from 179 to -179 counts as a 2-degree turn, so x and roll match the small turn
        // above rather than a near-full circle.
        assertEquals("hand fathomcraft:hand_withgun at 0.6074 -0.5119 -0.7200 roll 0.82", first(run("/gamemode survival", "/tp 0 0 0 -179 0", "frame"), "hand"));
    }
}
