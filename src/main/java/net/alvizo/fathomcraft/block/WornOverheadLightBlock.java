/*
 * Makes the ceiling light block carry a WornOverheadLightBlockEntity. It also hooks that entity's
 * static tick, which creates the entity's Veil light on the client.
 */
package net.alvizo.fathomcraft.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class WornOverheadLightBlock extends CeilingLightBlock implements class_2343 {

    public WornOverheadLightBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WornOverheadLightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker is handed out only for the matching entity type; for any other type it
        // returns null, so no ticking is set up. The cast inside the lambda depends on that
        // equality check.
        return type == ModBlockEntities.WORN_OVERHEAD_LIGHT_BLOCK_ENTITY_TYPE
                ? (lightWorld, lightPos, lightState, blockEntity) -> WornOverheadLightBlockEntity.tick(lightWorld, lightPos, lightState, (WornOverheadLightBlockEntity) blockEntity) : null;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // The same render type is returned for every state.
        return class_2464.field_11458;
    }
}
