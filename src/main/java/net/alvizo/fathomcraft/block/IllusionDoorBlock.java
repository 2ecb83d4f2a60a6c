/*
 * Defines a door block that also carries a block entity and ticks it. It creates an illusion door
 * block entity for each state, ticks only that block entity type, and passes synced block events
 * on to it.
 */
package net.alvizo.fathomcraft.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8177;

import org.jetbrains.annotations.Nullable;

public class IllusionDoorBlock extends class_2323 implements class_2343 {
    /**
     * The codec rebuilds the door from settings alone, always with the same fixed block set type.
     */
    public static final MapCodec<IllusionDoorBlock> CODEC = method_54094(settings -> new IllusionDoorBlock(class_8177.field_42823, settings));

    public IllusionDoorBlock(class_8177 type, class_4970.class_2251 settings) {
        super(type, settings);
    }

    @Override
    public MapCodec<? extends class_2323> method_53969() {
        return CODEC;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new IllusionDoorBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only for the illusion door type; any other type gets null and no
        // tick.
        return type == ModBlockEntities.ILLUSION_DOOR_BLOCK_ENTITY_TYPE
                ? ((tickWorld, tickPos, tickState, blockEntity) -> IllusionDoorBlockEntity.tick(tickWorld, tickPos, tickState, (IllusionDoorBlockEntity) blockEntity))
                : null;
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        // The parent's result is discarded; the outcome depends only on the block entity, and is
        // false when none is present.
        super.method_9592(state, world, pos, type, data);
        class_2586 blockEntity = world.method_8321(pos);
        return blockEntity != null && blockEntity.method_11004(type, data);
    }
}
