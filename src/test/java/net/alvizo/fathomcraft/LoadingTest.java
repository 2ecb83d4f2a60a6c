/*
 * Starts the game harness that this class extends, then checks what the mod put into the game at
 * startup and how two item commands print it. Ids in the "fathomcraft" namespace are counted
 * exactly in four registries on class_7923, and single ids are looked up in two more. Each listed
 * mixin handler is found by reflection in its target class. The other tests compare printed lines,
 * so they depend on the exact output format and listing order.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import net.minecraft.class_2248;
import net.minecraft.class_2343;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadingTest extends Game {
    /**
     * Counts keys only, and only those in the mod's namespace, so vanilla entries in the same
     * registry never change the result.
     */
    private static long count(java.util.Map<class_2960, ?> entries) {
        return entries.keySet().stream().filter(id -> id.namespace().equals("fathomcraft")).count();
    }

    @Test
    void startRegistersContentAndAppliesEveryMixin() throws Exception {
        // Exact numbers: registering or removing one entry in any of these four registries fails
        // the test until the number is updated.
        assertEquals(13, count(class_7923.field_41175.entries));
        assertEquals(15, count(class_7923.field_41178.entries));
        assertEquals(4, count(class_7923.field_41181.entries));
        assertEquals(3, count(class_7923.field_41172.entries));
        assertTrue(class_7923.field_41180.entries.containsKey(class_2960.method_60655("fathomcraft", "bullet_impact")));
        assertTrue(class_7923.field_49658.entries.containsKey(class_2960.method_60655("fathomcraft", "ammo")));
        // Holds only if class_2248 was loaded with class_2343 among its supertypes.
        assertTrue(class_2343.class.isAssignableFrom(class_2248.class));
        for (String handler : List.of("class_4970$class_4971#disableVanillaLuminance", "class_1661#handleSpecialInsert", "class_1657#onPlayStepSound",
                "class_3222#preventGunDrop", "class_4184#applyRecoil", "class_746#preventGunDrop", "class_329#replaceCrosshair", "class_329#hideExperienceBar",
                "class_329#renderTwoSlotHotbar", "class_310#onDoAttack", "class_310#blockExtraHotbarKeys", "class_310#blockInventoryAndSwap",
                "class_312#applyInertia", "class_312#limitScrollToTwoSlots", "class_759#updateSwayState")) {
            // Each entry is a class and a method joined by '#'; '$' marks a nested class, as the
            // binary name Class.forName expects.
            String[] parts = handler.split("#");
            // endsWith still matches after the mixin processor prefixes a handler's name when
            // merging it into the target; getDeclaredMethods means it must be declared on that
            // exact class, not a superclass.
            assertTrue(Arrays.stream(Class.forName("net.minecraft." + parts[0]).getDeclaredMethods()).anyMatch(m -> m.getName().endsWith(parts[1])), handler);
        }
    }

    @Test
    void giveAddsTheGunWithFullAmmoAndRefusesUnknownItems() {
        run("/give fathomcraft:hand_withgun");
        // Inventory lines read "slot N: id xCount", then component values, here an ammo count of
        // 9.
        assertTrue(run("inventory").contains("slot 0: fathomcraft:hand_withgun x1 fathomcraft:ammo=9"));
        assertEquals(List.of("Unknown item 'fathomcraft:nothing'"), run("/give fathomcraft:nothing"));
    }

    @Test
    void creativeListsTheModTabFromTheLangFileAndTheVanillaToolsTab() {
        List<String> out = run("creative");
        assertEquals("tab fathomcraft:fathomcraft_group \"FathomCraft\" icon fathomcraft:old_chair x1", out.get(0));
        assertEquals(List.of("  fathomcraft:old_chair x1", "  fathomcraft:wood_plank x1", "  fathomcraft:sol_lisse x1", "  fathomcraft:plancher x1",
                "  fathomcraft:brick_abime x1", "  fathomcraft:red_brick x1", "  fathomcraft:brick_crosswalk x1", "  fathomcraft:floor_tiles x1",
                "  fathomcraft:brick_crosswalk_continue x1", "  fathomcraft:worn_overhead_light x1", "  fathomcraft:illusion_door x1",
                "  fathomcraft:hand_withgun x1 fathomcraft:ammo=9", "  fathomcraft:magazine x1"), out.subList(1, 14));
        assertEquals(List.of("tab minecraft:tools_and_utilities", "  fathomcraft:hand_withgun x1 fathomcraft:ammo=9", "  fathomcraft:magazine x1"), out.subList(14, 17));
    }
}
