/*
 * Registers one integer data component, the gun's loaded ammo, under the mod's namespace, with a
 * codec for saving it with the stack and a packet codec for syncing it. Calling
 * registerDataComponentTypes only logs, but it loads the class, and loading the class runs the
 * registration.
 */
package net.alvizo.fathomcraft.component;

import com.mojang.serialization.Codec;

import net.alvizo.fathomcraft.FathomCraft;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * The gun's loaded ammo, saved with the stack and synced to clients.
 */
public class ModDataComponentTypes {
    public static final class_9331<Integer> AMMO = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655(FathomCraft.MOD_ID, "ammo"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57882(class_9135.field_48550).method_57880());

    public static void registerDataComponentTypes() {
        FathomCraft.LOGGER.info("Registering Data Component Types for " + FathomCraft.MOD_ID);
    }
}
