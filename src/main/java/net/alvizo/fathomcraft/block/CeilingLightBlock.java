/*
 * Defines a ceiling light block whose outline and collision both use one fixed shape built from
 * seven boxes.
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

public class CeilingLightBlock extends class_2248 {
    /**
     * Box coordinates are in sixteenths of a block, so x from -3 to 19 makes the fixture stick out
     * 3 units past each side of its cell.
     */
    private static final class_265 SHAPE = class_259.method_17786(class_2248.method_9541(-3.0, 14.7711, 2.09608, 19.0, 15.2711, 4.09608),
            class_2248.method_9541(-3.0, 13.5, 4.0, 19.0, 15.5, 11.0),
            class_2248.method_9541(-3.0, 14.7711, 10.90392, 19.0, 15.2711, 12.90392),
            class_2248.method_9541(-1.0, 13.0, 6.0, 17.0, 14.0, 7.0),
            class_2248.method_9541(-1.0, 13.0, 8.0, 17.0, 14.0, 9.0),
            class_2248.method_9541(-1.0, 15.0, 9.0, 17.0, 16.0, 10.0),
            class_2248.method_9541(-1.0, 15.0, 5.0, 17.0, 16.0, 6.0));

    public CeilingLightBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
                                        class_3726 context) {
        return SHAPE;
    }
}
