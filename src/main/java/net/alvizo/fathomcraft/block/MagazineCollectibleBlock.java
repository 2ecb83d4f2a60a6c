package net.alvizo.fathomcraft.block;

import net.alvizo.fathomcraft.item.ModItems;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A magazine lying in the world, drawn by MagazineCollectibleRenderer. Using it gives the player one
 * magazine and removes the block.
 */
public class MagazineCollectibleBlock extends class_2248 implements class_2343 {

    public MagazineCollectibleBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MagazineCollectibleBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The server gives the magazine through the inventory insert, so the pickup rules apply. A
        // magazine that does not fit stays in the world.
        if (!world.field_9236 && player.method_31548().method_7394(new class_1799(ModItems.MAGAZINE))) {
            world.method_8650(pos, false);
        }
        return class_1269.field_5812;
    }
}
