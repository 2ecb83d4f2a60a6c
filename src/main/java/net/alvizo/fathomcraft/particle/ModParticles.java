/*
 * Holds the bullet-impact particle type and registers it as fathomcraft:bullet_impact.
 * registerParticles must run before the client spawns BULLET_IMPACT where a shot's ray hits a
 * block.
 */
package net.alvizo.fathomcraft.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 BULLET_IMPACT = FabricParticleTypes.simple();

    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180,
            class_2960.method_60655("fathomcraft", "bullet_impact"),
            BULLET_IMPACT);
    }
}
