/*
 * A client particle that draws a flat textured square on the struck face of a block to mark a
 * bullet hit. The Factory reads the face from the spawn velocity and passes it to the constructor,
 * which sets the lifetime and size and stops all motion. Each frame, the render method builds a
 * quad in that face's plane, pushes it slightly off the surface, and fades it out over its last 20
 * ticks.
 */
package net.alvizo.fathomcraft.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class BulletImpactParticle extends class_4003 {

    /**
     * The face the impact landed on; it decides the plane of the quad and the direction it is
     * pushed off the surface.
     */
    private final class_2350 side;

    protected BulletImpactParticle(class_638 world, double x, double y, double z, class_2350 side, class_4002 spriteProvider) {
        super(world, x, y, z);
        this.side = side;

        this.method_18140(spriteProvider);
        // Durée de vie des traces de projectiles : 100 ticks.
        this.field_3847 = 100;
        // Taille du quad d'impact.
        this.field_17867 = 0.12f;

        // Zeroes gravity and velocity so the mark stays exactly where it was spawned.
        this.field_3844 = 0.0f;
        this.field_3852 = 0;
        this.field_3869 = 0;
        this.field_3850 = 0;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // Positions are made relative to the camera because the vertices are emitted relative to
        // the camera.
        class_243 cameraPos = camera.method_19326();
        float x = (float)(this.field_3874 - cameraPos.field_1352);
        float y = (float)(this.field_3854 - cameraPos.field_1351);
        float z = (float)(this.field_3871 - cameraPos.field_1350);

        // Pushes the quad 0.01 blocks out along the face's offset, so it draws just above the
        // block surface instead of flickering inside it.
        float offset = 0.01f;
        x += side.method_10148() * offset;
        y += side.method_10164() * offset;
        z += side.method_10165() * offset;

        Vector3f u = new Vector3f();
        Vector3f v = new Vector3f();

        // u and v are two perpendicular unit axes lying in the face's plane, chosen for each side.
        switch (side) {
            case field_11036 -> { u.set(1, 0, 0); v.set(0, 0, 1); }
            case field_11033 -> { u.set(1, 0, 0); v.set(0, 0, -1); }
            case field_11043 -> { u.set(-1, 0, 0); v.set(0, 1, 0); }
            case field_11035 -> { u.set(1, 0, 0); v.set(0, 1, 0); }
            case field_11039 -> { u.set(0, 0, 1); v.set(0, 1, 0); }
            case field_11034 -> { u.set(0, 0, -1); v.set(0, 1, 0); }
        }

        // The corners are the center plus or minus s·u and s·v, so each side of the quad spans 2 ×
        // 0.12 = 0.24 blocks.
        float s = this.field_17867;
        Vector3f[] vertices = {
                new Vector3f(x, y, z).add(new Vector3f(u).mul(-s)).add(new Vector3f(v).mul(-s)),
                new Vector3f(x, y, z).add(new Vector3f(u).mul(s)).add(new Vector3f(v).mul(-s)),
                new Vector3f(x, y, z).add(new Vector3f(u).mul(s)).add(new Vector3f(v).mul(s)),
                new Vector3f(x, y, z).add(new Vector3f(u).mul(-s)).add(new Vector3f(v).mul(s))
        };

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();

        int light = this.method_3068(tickDelta);

        // Calcul de l'opacité avec un fade out progressif vers la fin de vie.
        float alpha = this.field_3841;
        // For example, with a lifetime of 100, alpha at age 90 is multiplied by 10/20 = 0.5; up to
        // age 80 it is unchanged.
        if (this.field_3866 > this.field_3847 - 20) {
            alpha *= (this.field_3847 - this.field_3866) / 20.0f;
        }

        // Texture U runs from maxU to minU along +u, and V from maxV to minV along +v; each vertex
        // gets a white tint, the fading alpha and the light sampled above.
        vertexConsumer.method_22912(vertices[0].x(), vertices[0].y(), vertices[0].z()).method_22913(maxU, maxV).method_22915(1.0f, 1.0f, 1.0f, alpha).method_60803(light);
        vertexConsumer.method_22912(vertices[1].x(), vertices[1].y(), vertices[1].z()).method_22913(minU, maxV).method_22915(1.0f, 1.0f, 1.0f, alpha).method_60803(light);
        vertexConsumer.method_22912(vertices[2].x(), vertices[2].y(), vertices[2].z()).method_22913(minU, minV).method_22915(1.0f, 1.0f, 1.0f, alpha).method_60803(light);
        vertexConsumer.method_22912(vertices[3].x(), vertices[3].y(), vertices[3].z()).method_22913(maxU, minV).method_22915(1.0f, 1.0f, 1.0f, alpha).method_60803(light);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // La direction de la face touchée est encodée dans la vélocité X.
            class_2350 side = class_2350.method_10143((int) velocityX);
            // velocityX is truncated to an int id, so a spawner must pass the face's id there; the
            // other two velocities are not used.
            return new BulletImpactParticle(world, x, y, z, side, spriteProvider);
        }
    }
}
