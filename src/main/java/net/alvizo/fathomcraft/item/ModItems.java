/*
 * Registers the mod's two items under the fathomcraft namespace as static fields. registerModItems
 * also adds them to one of the game's own item groups. Calling registerModItems first loads the
 * class, so the static registrations run before the event listener is attached.
 */
package net.alvizo.fathomcraft.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.alvizo.fathomcraft.FathomCraft;
import net.alvizo.fathomcraft.component.ModDataComponentTypes;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Registers an item under fathomcraft:<name> and returns the registered instance.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("fathomcraft", name),
                item
        );
    }

    /**
     * Stacks of one; every new stack starts with AMMO 9, the maximum the tooltip shows.
     */
    public static final class_1792 HAND_WITH_GUN =
            class_2378.method_10230(
                    class_7923.field_41178,
                    class_2960.method_60655("fathomcraft", "hand_withgun"),
                    new HandWithGunItem(
                            new class_1793()
                                    .method_7889(1)
                                    .method_57349(ModDataComponentTypes.AMMO, 9)
                    )
            );

    /**
     * Stacks of up to 16, with no data components set.
     */
    public static final class_1792 MAGAZINE =
            class_2378.method_10230(
                    class_7923.field_41178,
                    class_2960.method_60655("fathomcraft", "magazine"),
                    new MagazineItem(
                            new class_1793()
                                    .method_7889(16)
                    )
            );

    public static void registerModItems() {
        FathomCraft.LOGGER.info("Registering Mod Items for fathomcraft");

        // Appends both items to an existing game tab, in addition to the mod's own tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(HAND_WITH_GUN);
            entries.method_45421(MAGAZINE);
        });
    }
}
