/*
 * Checks blocks through console lines. Glowstone, sea lantern and the worn overhead light get a
 * light block entity whose point light is added on client ticks and freed when the block is
 * replaced or removed. The ceiling light, the overhead light and the chair report their own
 * outline and collision boxes. The magazine collectible is drawn by its geo model, and using it
 * gives a magazine and clears the block.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class BlocksTest extends Game {
    /**
     * Glowstone light at 10 64 -3 sits at the block centre (10.5, 64.5, -2.5) with the warm
     * colour; COOL differs only in colour, the sea lantern's.
     */
    private static final String WARM = "point (10.50, 64.50, -2.50) color (1.00, 0.72, 0.35) radius 14.00 brightness 1.20";
    private static final String COOL = "point (10.50, 64.50, -2.50) color (0.55, 0.85, 1.00) radius 14.00 brightness 1.20";

    @Test
    void glowstoneAndSeaLanternGetOneVeilLightEachOnTheClientTickAndOtherBlocksNoEntity() {
        assertEquals(List.of("block 5 0 0 = minecraft:oak_planks"), run("/setblock 5 0 0 minecraft:oak_planks"));
        run("/setblock 10 64 -3 minecraft:glowstone", "/setblock 2 0 0 minecraft:sea_lantern");
        assertEquals(List.of("minecraft:sea_lantern luminance 0 render field_11458", "outline [[0.00 0.00 0.00 -> 1.00 1.00 1.00]]",
                "collision [[0.00 0.00 0.00 -> 1.00 1.00 1.00]]", "server block entity VeilLightBlockEntity {}", "client block entity VeilLightBlockEntity {}"),
                run("block 2 0 0"));
        // Two ticks add both lights; their order is not asserted, only that each appears.
        List<String> lights = run("tick", "tick");
        assertEquals(2, lights.size());
        assertTrue(lights.contains("light added " + WARM));
        // Sea lantern at 2 0 0 gets its light at the block centre, 2.50 0.50 0.50, in the cool
        // colour.
        assertTrue(lights.contains("light added point (2.50, 0.50, 0.50) color (0.55, 0.85, 1.00) radius 14.00 brightness 1.20"));
    }

    @Test
    void replacingOrBreakingALightBlockFreesItsLight() {
        run("/setblock 10 64 -3 minecraft:glowstone", "tick");
        // Replacing glowstone frees the warm light in the same command, but the sea lantern's
        // light only appears on the next tick.
        assertTrue(run("/setblock 10 64 -3 minecraft:sea_lantern").contains("light freed " + WARM));
        assertEquals(List.of("light added " + COOL), run("tick"));
        // Setting air reports the block change and frees the light in one command.
        assertEquals(List.of("block 10 64 -3 = minecraft:air", "light freed " + COOL), run("/setblock 10 64 -3 minecraft:air"));
    }

    @Test
    void wornOverheadLightRendersAsAModelAndShinesBelowTheCeiling() {
        run("/setblock 4 0 0 fathomcraft:worn_overhead_light");
        List<String> block = run("block 4 0 0");
        assertEquals("fathomcraft:worn_overhead_light luminance 0 render field_11458", block.get(0));
        assertTrue(block.contains("client block entity WornOverheadLightBlockEntity {}"));
        // The light hangs at y 0.85 rather than the centre 0.5, while x and z stay centred.
        String light = "point (4.50, 0.85, 0.50) color (0.92, 0.98, 0.82) radius 12.00 brightness 1.50";
        assertEquals(List.of("light added " + light), run("tick", "tick"));
        assertEquals(List.of("block 4 0 0 = minecraft:air", "light freed " + light), run("/setblock 4 0 0 minecraft:air"));
    }

    @Test
    void blockShowsTheShapesTheLightAndChairClassesDefine() {
        // Seven boxes shared by the ceiling light and the worn overhead light; some reach past the
        // block on x, from -0.19 to 1.19.
        String light = "[[-0.19 0.92 0.13 -> 1.19 0.95 0.26], [-0.19 0.84 0.25 -> 1.19 0.97 0.69], [-0.19 0.92 0.68 -> 1.19 0.95 0.81], "
                + "[-0.06 0.81 0.38 -> 1.06 0.88 0.44], [-0.06 0.81 0.50 -> 1.06 0.88 0.56], [-0.06 0.94 0.56 -> 1.06 1.00 0.63], [-0.06 0.94 0.31 -> 1.06 1.00 0.38]]";
        String chair = "[[0.25 0.00 0.19 -> 0.31 0.56 0.25], [0.81 0.00 0.19 -> 0.88 0.56 0.25], [0.25 0.00 0.75 -> 0.31 1.25 0.81], "
                + "[0.81 0.00 0.75 -> 0.88 1.25 0.81], [0.25 0.56 0.19 -> 0.88 0.63 0.81], [0.31 0.81 0.75 -> 0.81 0.88 0.81], [0.31 1.19 0.75 -> 0.81 1.25 0.81]]";
        run("/setblock 1 0 0 fathomcraft:ceiling_light", "/setblock 2 0 0 fathomcraft:worn_overhead_light", "/setblock 3 0 0 fathomcraft:old_chair");
        // subList(1, 3) skips the description line and keeps the outline and collision lines,
        // which must both equal the expected boxes.
        for (String[] c : new String[][] {{"1", light}, {"2", light}, {"3", chair}})
            assertEquals(List.of("outline " + c[1], "collision " + c[1]), run("block " + c[0] + " 0 0").subList(1, 3));
    }

    @Test
    void magazineCollectibleIsDrawnByItsModelAndUseGivesOneMagazineAndRemovesIt() {
        run("/setblock 0 1 2 fathomcraft:magazine_collectible");
        assertTrue(run("block 0 1 2").contains("client block entity MagazineCollectibleBlockEntity {}"));
        String drawn = "geo block 0 1 2 model fathomcraft:geo/magazine_utility.geo.json texture fathomcraft:textures/item/magazine.png animation file fathomcraft:animations/magazine.animation.json";
        assertTrue(run("frame").contains(drawn));
        // The block is already air when the use result is reported.
        assertEquals(List.of("block 0 1 2 = minecraft:air", "use fathomcraft:magazine_collectible: field_5812"), run("use 0 1 2"));
        // One magazine in slot 9 and nothing else shows that exactly one was given.
        assertEquals(List.of("selected slot 0", "slot 9: fathomcraft:magazine x1"), run("inventory"));
        assertEquals(List.of("minecraft:air luminance 0 render field_11458", "outline []", "collision []"), run("block 0 1 2"));
        // Once the block is gone, the frame no longer draws its model.
        assertFalse(run("frame").contains(drawn));
    }
}
