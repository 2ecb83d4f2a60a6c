/*
 * Checks the survival HUD. A two-slot hotbar slides in after a slot or item change and slides out
 * after its display window, and scroll toggles slots 0 and 1 unless a dialogue takes it. Status
 * bars are hidden, the inventory and swap keys are blocked, and the crosshair is a texture that
 * outlines and names the magazine collectible. The vhs post pipeline draws an overlay and ammo
 * count. Creative and spectator keep the usual HUD.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.alvizo.fathomcraft.client.HotbarAnimationState;
import org.junit.jupiter.api.Test;

class HudTest extends Game {
    /**
     * Thirty frames in one call let the slide settle.
     */
    private static final String[] FRAMES = Collections.nCopies(30, "frame").toArray(String[]::new);

    private static boolean any(List<String> lines, String part) { return lines.stream().anyMatch(l -> l.contains(part)); }

    /**
     * Sets the private last-change time past the display window so the hotbar hides without
     * waiting on the clock.
     */
    private static void endHotbarWindow() throws Exception {
        Field last = HotbarAnimationState.class.getDeclaredField("lastChangeTime");
        last.setAccessible(true);
        last.setLong(null, System.currentTimeMillis() - HotbarAnimationState.DISPLAY_DURATION_MS - 1);
    }

    @Test
    void survivalHotbarShowsSlotsZeroAndOneSlidingInAfterAChangeAndOutAfterThreeSeconds() throws Exception {
        run("/give fathomcraft:hand_withgun", "/give fathomcraft:wood_plank 5", "frame");
        endHotbarWindow();
        run(FRAMES);
        // With the window over and the slide done, no hotbar is drawn.
        assertFalse(any(run("frame"), "hud/hotbar"));
        run("scroll 1");
        // Right after a scroll the bar starts low, at y 242, with alpha 0.10.
        assertTrue(run("frame").contains("gui minecraft:hud/hotbar 182x22 at 192,242 alpha 0.10"));
        run(FRAMES);
        // Once settled, the scissor is 42 pixels wide, so only slots 0 and 1 of the 182-wide bar
        // show; items are drawn at alpha 0.30.
        assertTrue(run("frame").containsAll(List.of("scissor 192,218 to 234,240", "gui minecraft:hud/hotbar 182x22 at 192,218 alpha 0.10",
                "gui minecraft:hud/hotbar_selection 24x24 at 211,217 alpha 0.10", "item fathomcraft:hand_withgun at 195,221 alpha 0.30",
                "item fathomcraft:wood_plank at 215,221 alpha 0.30", "text \"5\" #ffffffff at 226,230 alpha 0.30")));
        endHotbarWindow();
        // Ending the window starts the slide out: y 224 is six pixels on from 218 toward 242.
        assertTrue(run("frame").contains("gui minecraft:hud/hotbar 182x22 at 192,224 alpha 0.10"));
        run(FRAMES);
        // Picking up a magazine does not bring the bar back, while another wood plank does.
        assertFalse(any(run("/give fathomcraft:magazine", "frame"), "hud/hotbar"));
        assertTrue(any(run("/give fathomcraft:wood_plank", "frame"), "hud/hotbar 182x22 at 192,242"));
        // In creative the full bar is drawn at x 122.
        assertTrue(run("/gamemode creative", "frame").contains("gui minecraft:hud/hotbar 182x22 at 122,218"));
    }

    @Test
    void survivalHotbarKeysThreeToNineDoNothingAndScrollTogglesSlotsZeroAndOneUnlessADialogueTakesIt() {
        assertEquals(List.of(), run("press 3", "press 9"));
        // Key 2 selects slot 1, and each wheel step toggles between 0 and 1.
        assertEquals(List.of("selected slot 1", "selected slot 0", "selected slot 1"), run("press 2", "scroll -1", "scroll -1"));
        // A 300-character message, fully typed after 310 ticks, overflows the box.
        run("/dialogue Guard " + "word ".repeat(60), "tick 310");
        // The dialogue takes the wheel, so the slot stays at 1.
        assertEquals(List.of("selected slot 1"), run("scroll -1"));
        assertTrue(run("frame").contains("text \"^\" #ff888888 at 358,162"));
        run("press ENTER", "/gamemode creative");
        // In creative, number keys and the wheel reach any slot.
        assertEquals(List.of("selected slot 4", "selected slot 5"), run("press 5", "scroll -1"));
    }

    @Test
    void survivalHidesStatusExperienceAndMountBarsAndBlocksInventoryAndSwapKeys() {
        List<String> out = run("frame", "press E", "press F");
        // In survival, E and F neither open the inventory nor swap hands, and no heart or
        // experience bar is drawn.
        assertFalse(any(out, "hud/heart") || any(out, "experience") || out.contains("inventory opened") || out.contains("swapped hands"));
        assertTrue(run("/gamemode creative", "frame", "press E", "press F").containsAll(List.of("gui minecraft:hud/heart/full 9x9 at 122,201",
                "gui minecraft:hud/experience_bar_background 182x5 at 122,211", "gui minecraft:hud/heart/vehicle_full 9x9 at 295,201",
                "inventory opened", "swapped hands")));
    }

    @Test
    void crosshairIsTheModTextureAtTheCentreWithOutlineAndLangNameOnAMagazineCollectible() {
        List<String> out = run("/setblock 0 1 3 minecraft:oak_planks", "frame");
        // The mod texture is drawn at the screen centre in place of the vanilla crosshair sprite.
        assertTrue(out.contains("texture fathomcraft:textures/item/crossair.png 1x1 at 213,120"));
        assertFalse(any(out, "hud/crosshair") || any(out, "fill 11x1"));
        // Aiming at the collectible draws four white edges around the centre and the name
        // "Magazine" below.
        assertTrue(run("/setblock 0 1 3 fathomcraft:magazine_collectible", "frame").containsAll(List.of("fill 11x1 #ffffffff at 208,114",
                "fill 11x1 #ffffffff at 208,125", "fill 1x10 #ffffffff at 207,115", "fill 1x10 #ffffffff at 218,115", "text \"Magazine\" #ffffffff at 189,130")));
    }

    @Test
    void vhsPipelineRunsEachFrameWithTheBodycamOverlayAndAmmoInSurvival() {
        run("/give fathomcraft:hand_withgun", "/give fathomcraft:magazine 3");
        List<String> out = run("frame");
        List<String> vhs = out.subList(out.indexOf("post pipeline fathomcraft:vhs"), out.size());
        assertEquals(List.of("post pipeline fathomcraft:vhs", "uniform uIsSurvival = 1.0", "text \"AXON BODY 3 X819345\" #ffffffff at 10,10"), vhs.subList(0, 3));
        assertTrue(vhs.contains("text \"REC\" #ffffffff at 387,10"));
        assertTrue(vhs.get(vhs.size() - 2).matches("text \"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\" #ffffffff at 303,22"));
        // Loaded rounds over the magazine total: three magazines give 27.
        assertEquals("text \"AMMO: 9 / 27\" #ffffffff at 345,220", vhs.get(vhs.size() - 1));
        Set<Boolean> squareShown = new HashSet<>();
        // Polls frames for up to 1.5 seconds until the red square has been seen both shown and
        // hidden.
        for (long end = System.currentTimeMillis() + 1500; squareShown.size() < 2 && System.currentTimeMillis() < end; )
            squareShown.add(run("frame").contains("fill 6x6 #ffff0000 at 377,11"));
        assertEquals(2, squareShown.size());
    }

    @Test
    void uIsSurvivalIsZeroInCreativeAndSpectatorAndTheHiddenHudDrawsNoOverlay() {
        List<String> creative = run("/give fathomcraft:wood_plank", "/gamemode creative", "frame");
        // Creative sets the uniform to 0 and keeps REC but draws no ammo line.
        assertTrue(creative.contains("uniform uIsSurvival = 0.0") && any(creative, "REC") && !any(creative, "AMMO"));
        assertTrue(run("/gamemode spectator", "frame").contains("uniform uIsSurvival = 0.0"));
        List<String> hidden = run("/gamemode survival", "/give fathomcraft:hand_withgun", "press F1", "frame");
        // With F1 the uniform is still set, as the last line, and no text, gui or fill is drawn.
        assertEquals("uniform uIsSurvival = 1.0", hidden.get(hidden.size() - 1));
        assertFalse(any(hidden, "text") || any(hidden, "gui") || any(hidden, "fill"));
    }

    @Test
    void walkingMakesNoStepSound() {
        // The walk result follows the setblock line directly, with no step sound between them.
        assertEquals(List.of("walked to 0.00 0.00 1.00"), run("/setblock 0 -1 1 minecraft:oak_planks", "walk").subList(1, 2));
    }
}
