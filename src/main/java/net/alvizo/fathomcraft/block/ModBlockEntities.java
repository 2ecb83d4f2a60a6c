/*
 * Registers the mod's block entity types in the block entity type registry, each under the mod
 * namespace and bound to the blocks that may hold it. Registration happens when the class loads
 * its static fields; the register method only logs, but calling it forces that load. Each type
 * refers to blocks from ModBlocks, so those blocks are created first.
 */
package net.alvizo.fathomcraft.block;

import net.alvizo.fathomcraft.FathomCraft;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<WornOverheadLightBlockEntity> WORN_OVERHEAD_LIGHT_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(FathomCraft.MOD_ID, "worn_overhead_light"),
            class_2591.class_2592.method_20528(WornOverheadLightBlockEntity::new,
                    ModBlocks.WORN_OVERHEAD_LIGHT).build()
    );
    /**
     * This type is bound to two blocks from the base game rather than to a mod block.
     */
    public static final class_2591<VeilLightBlockEntity> VEIL_LIGHT_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(FathomCraft.MOD_ID, "veil_light"),
            class_2591.class_2592.method_20528(VeilLightBlockEntity::new,
                    class_2246.field_10171, class_2246.field_10174).build()
    );
    public static final class_2591<IllusionDoorBlockEntity> ILLUSION_DOOR_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(FathomCraft.MOD_ID, "illusion_door"),
            class_2591.class_2592.method_20528(IllusionDoorBlockEntity::new, ModBlocks.ILLUSION_DOOR).build()
    );
    public static final class_2591<MagazineCollectibleBlockEntity> MAGAZINE_COLLECTIBLE_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(FathomCraft.MOD_ID, "magazine_collectible"), class_2591.class_2592.method_20528(MagazineCollectibleBlockEntity::new, ModBlocks.MAGAZINE_COLLECTIBLE).build());

    /**
     * Calling this method loads the class, which runs the four static registrations above it in
     * order.
     */
    public static void registerModBlockEntities() {
        FathomCraft.LOGGER.info("Registering Mod Block Entities for " + FathomCraft.MOD_ID);
    }
}
