/*
 * Checks the illusion door, which turns into an ordinary block once it has been opened and passed
 * through and no player is within two blocks or looking at it. Its block entity keeps the opened
 * and passed flags, which survive a save and load. The door becomes the first solid neighbour, or
 * oak planks when there is none.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class IllusionDoorTest extends Game {
    /**
     * Upper half of an open door that has not turned.
     */
    private static final String STAYS = "fathomcraft:illusion_door{half=upper, open=true} luminance 0 render field_11458";

    private static List<String> openAndPassThrough() {
        // Places the door, opens it and steps into it, then ticks so the pass is recorded.
        return run("/setblock 0 0 3 fathomcraft:illusion_door", "use 0 0 3", "/tp 0 0 3 0 0", "tick");
    }

    @Test
    void openedAndPassedDoorTurnsIntoTheFirstSolidNeighbourWhenNobodyIsNearOrLooking() {
        // The chair is passed over, and the brick is chosen over the glowstone.
        run("/setblock 0 0 4 fathomcraft:old_chair", "/setblock 1 0 3 fathomcraft:red_brick", "/setblock -1 0 3 minecraft:glowstone");
        assertTrue(openAndPassThrough().contains("block 0 1 3 = fathomcraft:illusion_door{half=upper, open=true}"));
        // At z 10 facing +z the player is far away and looking away, so both halves turn into
        // brick on the next tick.
        assertEquals(List.of("Teleported to 0.00 0.00 10.00 yaw 0.00 pitch 0.00", "block 0 1 3 = fathomcraft:red_brick", "block 0 0 3 = fathomcraft:red_brick"),
                run("/tp 0 0 10 0 0", "tick"));
    }

    @Test
    void doorStaysUntilOpenedPassedAndUnwatchedThenBecomesOakPlanksWithoutSolidNeighbour() {
        // Walking through while it is closed, then opening it from afar, does not count.
        run("/setblock 0 0 3 fathomcraft:illusion_door", "/tp 0 0 3 0 0", "tick", "/tp 0 0 10 0 0", "tick", "use 0 0 3", "tick");
        assertEquals(STAYS, run("block 0 1 3").get(0), "never opened while passing, then opened but not passed");
        // z 4.9 is within two blocks of the door at z 3.
        run("/tp 0 0 3 0 0", "tick", "/tp 0 0 4.9 0 0", "tick");
        assertEquals(STAYS, run("block 0 1 3").get(0), "someone within 2 blocks");
        // Yaw 180 from z 10 faces back toward the door.
        run("/tp 0 0 10 180 0", "tick");
        assertEquals(STAYS, run("block 0 1 3").get(0), "someone looking");
        assertEquals(List.of("block 0 1 3 = minecraft:oak_planks", "block 0 0 3 = minecraft:oak_planks"), run("/tp 0 0 10 0 0", "tick").subList(1, 3));
    }

    @Test
    void savedFlagsReloadIntoAFreshDoorWhichThenTurnsWithoutBeingOpenedAgain() {
        openAndPassThrough();
        class_2338 pos = new class_2338(0, 0, 3);
        // Saves the entity's data before the door is replaced.
        class_2487 nbt = Main.client.method_1576().world.method_8321(pos).method_38244(null);
        run("/setblock 0 1 3 minecraft:air", "/setblock 0 0 3 minecraft:air", "/setblock 0 0 3 fathomcraft:illusion_door");
        assertTrue(run("block 0 0 3").contains("server block entity IllusionDoorBlockEntity {hasBeenOpened=false, hasPassedThrough=false}"));
        // Loading the saved data restores both flags, so the fresh door turns without being
        // opened.
        Main.client.method_1576().world.method_8321(pos).method_58690(nbt, null);
        assertTrue(run("block 0 0 3").contains("server block entity IllusionDoorBlockEntity {hasBeenOpened=true, hasPassedThrough=true}"));
        assertTrue(run("/tp 0 0 10 0 0", "tick").contains("block 0 0 3 = minecraft:oak_planks"));
    }
}
