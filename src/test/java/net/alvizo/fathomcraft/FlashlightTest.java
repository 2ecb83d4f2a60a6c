/*
 * Checks the flashlight toggled by F. Each press switches it and adds or frees a light, the light
 * follows the camera each frame, and its brightness changes from tick to tick within bounds.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class FlashlightTest extends Game {
    /**
     * Keeps light and action bar lines and cuts each from " area " on, so lines compare as plain
     * events.
     */
    private static List<String> lights(List<String> out) { return out.stream().filter(l -> l.startsWith("light") || l.startsWith("action bar")).map(l -> l.replaceAll(" area .*", "")).toList(); }

    @Test
    void fTurnsTheLightOnAheadOfTheCameraFacingForwardThenOff() {
        assertEquals(List.of("action bar: Flashlight: ON", "light added"), lights(run("press F")));
        List<String> moved = run("/tp 0 0 0 90 30", "frame").stream().filter(l -> l.startsWith("light")).toList();
        assertEquals(1, moved.size());
        // Yaw 90 and pitch 30 give the look direction (-sin 90 × cos 30, -sin 30, cos 90 × cos 30)
        // = (-0.87, -0.50, 0).
        assertTrue(moved.get(0).startsWith("light moved area (-1.04, 1.02, -0.00) dir (-0.87, -0.50, -0.00) brightness "), moved.get(0));
        assertEquals(List.of("action bar: Flashlight: OFF", "light freed"), lights(run("press F")));
        assertEquals(List.of(), lights(run("frame")));
    }

    @Test
    void twoPressesInOneTickToggleTwiceAndEndWhereTheyStarted() {
        // Both presses count within one tick, so the light is added and freed again.
        assertEquals(List.of("action bar: Flashlight: ON", "light added", "action bar: Flashlight: OFF", "light freed"),
                lights(run("hold F", "release F", "hold F", "release F", "tick")));
        assertEquals(List.of(), lights(run("frame")));
    }

    @Test
    void brightnessFollowsTheTicksFlickerAndDriftWithinTheirBounds() {
        run("press F");
        Set<Float> seen = new TreeSet<>();
        // Sixty tick-and-frame rounds collect brightness values, each read as the last number on a
        // moved line.
        for (int i = 0; i < 60; i++)
            for (String l : run("tick", "frame")) if (l.startsWith("light moved")) seen.add(Float.parseFloat(l.substring(l.lastIndexOf(' ') + 1)));
        run("press F");
        // More than one distinct value shows that brightness changes; every value must lie in 2.8
        // to 4.12.
        assertTrue(seen.size() > 1 && seen.stream().allMatch(b -> b >= 2.8f && b <= 4.12f), seen.toString());
    }
}
