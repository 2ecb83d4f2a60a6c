/*
 * Builds and registers the mod's creative tab under a fixed registry key. The tab has a translated
 * title and an OLD_CHAIR icon. Its entry list adds the mod's blocks, then its two items.
 */
package net.alvizo.fathomcraft.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.alvizo.fathomcraft.block.ModBlocks;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    /**
     * Key fathomcraft:fathomcraft_group in the item-group registry; registration uses it as the
     * tab's identity.
     */
    public static final class_5321<class_1761> FATHOMCRAFT_GROUP_KEY =
            class_5321.method_29179(
                    class_7924.field_44688,
                    class_2960.method_60655("fathomcraft", "fathomcraft_group")
            );

    /**
     * Registers the tab once; calling it again would try to register the same key twice.
     */
    public static void registerModItemGroups() {
        class_2378.method_39197(
                class_7923.field_44687,
                FATHOMCRAFT_GROUP_KEY,
                FabricItemGroup.builder()
                        .method_47321(
                                class_2561.method_43471(
                                        "itemGroup.fathomcraft.main"
                                )
                        )
                        .method_47320(
                                () -> new class_1799(
                                        ModBlocks.OLD_CHAIR
                                )
                        )
                        .method_47317(
                                (context, entries) -> {
                                    // Blocks
                                    entries.method_45421(ModBlocks.OLD_CHAIR);
                                    // The order of these calls is the order entries appear in the
                                    // tab.
                                    entries.method_45421(ModBlocks.WOOD_PLANK);
                                    entries.method_45421(ModBlocks.SOL_LISSE);
                                    entries.method_45421(ModBlocks.PLANCHER);
                                    entries.method_45421(ModBlocks.BRICK_ABIME);
                                    entries.method_45421(ModBlocks.RED_BRICK);
                                    entries.method_45421(ModBlocks.BRICK_CROSSWALK);
                                    entries.method_45421(ModBlocks.FLOOR_TILES);
                                    entries.method_45421(ModBlocks.BRICK_CROSSWALK_CONTINUE);
                                    entries.method_45421(ModBlocks.WORN_OVERHEAD_LIGHT);
                                    entries.method_45421(ModBlocks.ILLUSION_DOOR);
                                    // Items
                                    entries.method_45421(ModItems.HAND_WITH_GUN);
                                    // Items come after all blocks, so they appear last in the tab.
                                    entries.method_45421(ModItems.MAGAZINE);
                                }
                        )
                        .method_47324()
        );
    }
}
