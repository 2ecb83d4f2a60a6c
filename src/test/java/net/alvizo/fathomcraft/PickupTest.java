/*
 * Checks which inventory slot each /give fills, by reading the harness's inventory listing and
 * /give replies. Magazines top up stacks in slots 9 to 35 and then take an empty slot there, and
 * the rest is reported as not fitting. Other survival items need slot 0 or 1 to take the whole
 * amount.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class PickupTest extends Game {
    private static List<String> slots() {
        // Drops the first line of the inventory output, leaving one line per occupied slot.
        List<String> lines = run("inventory");
        return lines.subList(1, lines.size());
    }

    @Test
    void magazinesTopUpStacksInSlotsNineToThirtyFiveThenTakeAnEmptySlotThereNeverTheHotbar() {
        assertEquals(List.of("Gave 10 fathomcraft:magazine"), run("/give fathomcraft:magazine 10"));
        run("/give fathomcraft:wood_plank", "/give fathomcraft:magazine 10");
        // The first 10 magazines went to slot 9, and the plank to slot 0; the next 10 fill slot 9
        // to 16 (6 moved) and the other 4 open slot 10.
        assertEquals(List.of("slot 0: fathomcraft:wood_plank x1", "slot 9: fathomcraft:magazine x16", "slot 10: fathomcraft:magazine x4"), slots());
    }

    @Test
    void magazinesThatDoNotFitStayWithTheCallerAfterTheTopUp() {
        // 426 = 26 × 16 + 10 fills slots 9 to 34 and leaves slot 35 at 10, so the next 16 can
        // place only 6.
        run("/give fathomcraft:magazine 426");
        assertEquals(List.of("Gave 6 fathomcraft:magazine, 10 did not fit"), run("/give fathomcraft:magazine 16"));
        // subList(1, 2) skips the /gamemode output line; creative does not lift the magazine rule.
        assertEquals(List.of("Gave 0 fathomcraft:magazine, 1 did not fit"), run("/gamemode creative", "/give fathomcraft:magazine").subList(1, 2));
        assertEquals(27, slots().size());
    }

    @Test
    void otherItemsInSurvivalNeedSlotZeroOrOneToTakeTheWholeStack() {
        // The gun takes slot 0 and the planks slot 1, so 5 more would make 65 and are refused
        // whole, while 4 reach 64 and fit.
        run("/give fathomcraft:hand_withgun", "/give fathomcraft:wood_plank 60");
        assertEquals(List.of("Gave 0 fathomcraft:wood_plank, 5 did not fit"), run("/give fathomcraft:wood_plank 5"));
        assertEquals(List.of("Gave 4 fathomcraft:wood_plank"), run("/give fathomcraft:wood_plank 4"));
        assertEquals(List.of("Gave 0 fathomcraft:old_chair, 1 did not fit"), run("/give fathomcraft:old_chair"));
    }

    @Test
    void creativeUsesTheVanillaInsert() {
        run("/gamemode creative", "/give fathomcraft:hand_withgun", "/give fathomcraft:wood_plank 64", "/give fathomcraft:old_chair 2");
        assertEquals("slot 2: fathomcraft:old_chair x2", slots().get(2));
    }
}
