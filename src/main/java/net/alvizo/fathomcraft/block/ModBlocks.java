/*
 * Creates the blocks listed here and registers each one, together with a matching item, under the
 * "fathomcraft" namespace. Each public static field is filled by registerBlock while the class
 * initializes, in the order the fields are written. All these registrations therefore happen the
 * first time any member of the class is touched. The chair, lights, door and collectible get their
 * own classes. The remaining blocks are plain class_2248 instances that differ only in their
 * settings.
 */
package net.alvizo.fathomcraft.block;

import net.alvizo.fathomcraft.FathomCraft;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

public class ModBlocks {

	/**
	 * Every field uses the same settings chain: a class_3620 value, then a class_2498 value. Next
	 * comes either the one-value method_9632 followed by method_22488 (used by the custom-model
	 * blocks) or the two-value method_9629 (used by the plain blocks).
	 */
	public static final class_2248 OLD_CHAIR = registerBlock("old_chair",

			new OldChairBlock(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_15977)

					.method_9626(class_2498.field_11547)
					.method_9632(1.5f).method_22488()));

	public static final class_2248 CEILING_LIGHT = registerBlock("ceiling_light",

			new CeilingLightBlock(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16022)

					.method_9626(class_2498.field_11537)
					.method_9632(0.3f).method_22488()));

	public static final class_2248 WOOD_PLANK = registerBlock("wood_plank",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_15977)

					.method_9626(class_2498.field_11547)
					.method_9629(2f, 3f)));

	public static final class_2248 SOL_LISSE = registerBlock("sol_lisse",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_15977)

					.method_9626(class_2498.field_11547)
					.method_9629(2f, 3f)));

	public static final class_2248 PLANCHER = registerBlock("plancher",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_15977)

					.method_9626(class_2498.field_11547)
					.method_9629(2f, 3f)));

	public static final class_2248 BRICK_ABIME = registerBlock("brick_abime",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16020)

					.method_9626(class_2498.field_11544)
					.method_9629(2f, 6f)));

	public static final class_2248 RED_BRICK = registerBlock("red_brick",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16020)

					.method_9626(class_2498.field_11544)
					.method_9629(2f, 6f)));

	public static final class_2248 BRICK_CROSSWALK = registerBlock("brick_crosswalk",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16020)

					.method_9626(class_2498.field_11544)
					.method_9629(2f, 6f)));

	public static final class_2248 FLOOR_TILES = registerBlock("floor_tiles",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16022)

					.method_9626(class_2498.field_11544)
					.method_9629(1.5f, 6f)));

	public static final class_2248 BRICK_CROSSWALK_CONTINUE = registerBlock("brick_crosswalk_continue",

			new class_2248(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16020)

					.method_9626(class_2498.field_11544)
					.method_9629(2f, 6f)));

	public static final class_2248 WORN_OVERHEAD_LIGHT = registerBlock("worn_overhead_light",

			new WornOverheadLightBlock(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_16022)

					.method_9626(class_2498.field_11537)
					.method_9632(0.3f).method_22488()));

	/**
	 * The door constructor takes class_8177.field_42823 as an extra first argument ahead of the
	 * settings.
	 */
	public static final class_2248 ILLUSION_DOOR = registerBlock("illusion_door",

			new IllusionDoorBlock(class_8177.field_42823,
					class_4970.class_2251.method_9637()

							.method_31710(class_3620.field_15977)

							.method_9626(class_2498.field_11547)
							.method_9632(3f).method_22488()));

	public static final class_2248 MAGAZINE_COLLECTIBLE = registerBlock("magazine_collectible",

			new MagazineCollectibleBlock(class_4970.class_2251.method_9637()

					.method_31710(class_3620.field_15978)

					.method_9626(class_2498.field_11533)
					.method_9632(0.5f).method_22488()));

	/**
	 * Builds the id from the fixed namespace and the given name, so "old_chair" becomes
	 * fathomcraft:old_chair, and uses that id twice. The first use registers a class_1747 wrapping
	 * the block in field_41178. The second registers the block itself in field_41175, and that
	 * result is what the field stores.
	 */
	private static class_2248 registerBlock(String name, class_2248 block) {
		class_2960 id = class_2960.method_60655("fathomcraft", name);
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	/**
	 * Only logs a message. Calling it still forces this class to initialize, so every
	 * registerBlock call above runs before the message is printed.
	 */
	public static void registerModBlocks() {
		FathomCraft.LOGGER.info("Registering Mod Blocks for fathomcraft");
	}
}
