/*
 * Makes the base block class act as a block-entity provider. The two blocks that
 * AbstractBlockMixin flags get a VeilLightBlockEntity and a ticker that forwards to
 * VeilLightBlockEntity.tick. Every other block gets null from both methods, which leaves it with
 * no block entity and no ticker.
 */
package net.alvizo.fathomcraft.mixin;

import net.alvizo.fathomcraft.block.ModBlockEntities;
import net.alvizo.fathomcraft.block.VeilLightBlockEntity;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2248.class)
public abstract class BlockMixin extends class_4970 implements class_2343 {

    public BlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_10174)) {
            return new VeilLightBlockEntity(pos, state);
        }
        return null;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_10174)) {
            // The ticker is handed out only when the requested type is the mod's veil light type,
            // and any other type yields null. The unchecked cast is needed because the lambda is
            // typed for VeilLightBlockEntity while the caller asks for T.
            return type == ModBlockEntities.VEIL_LIGHT_BLOCK_ENTITY_TYPE
                    ? (class_5558<T>) (class_5558<VeilLightBlockEntity>) (tickWorld, tickPos, tickState, blockEntity) -> 
                            VeilLightBlockEntity.tick(tickWorld, tickPos, tickState, blockEntity)
                    : null;
        }
        return null;
    }
}
