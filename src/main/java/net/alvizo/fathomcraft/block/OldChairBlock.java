/*
 * Gives the chair block a custom shape built as the union of seven boxes. Both shape overrides
 * return that same shape, so the area you can target and the solid area always match.
 */
package net.alvizo.fathomcraft.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class OldChairBlock extends class_2248 {

    /**
     * Coordinates are in sixteenths of a block, as (minX, minY, minZ, maxX, maxY, maxZ). There are
     * four legs, the front pair up to 9 and the back pair up to 20, a seat slab from 9 to 10, and
     * two back rails at 13–14 and 19–20. A maximum Y of 20 makes the backrest reach above the
     * block's own cell.
     */
    private static final class_265 SHAPE = class_259.method_17786(
        class_2248.method_9541(4, 0, 3, 5, 9, 4),
        class_2248.method_9541(13, 0, 3, 14, 9, 4),
        class_2248.method_9541(4, 0, 12, 5, 20, 13),
        class_2248.method_9541(13, 0, 12, 14, 20, 13),
        class_2248.method_9541(4, 9, 3, 14, 10, 13),
        class_2248.method_9541(5, 13, 12, 13, 14, 13),
        class_2248.method_9541(5, 19, 12, 13, 20, 13)
    );

    public OldChairBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
