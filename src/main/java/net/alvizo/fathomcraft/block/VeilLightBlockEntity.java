/*
 * Gives a block a dynamic point light through the Veil renderer, on the client only. The static
 * tick, run by the block's ticker, creates the light on the first client tick and keeps its
 * handle. method_11012 frees the light when the entity is removed. The light's colour, radius and
 * brightness are chosen from the block state at creation time.
 */
package net.alvizo.fathomcraft.block;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.PointLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class VeilLightBlockEntity extends class_2586 {
    /**
     * Null until the first client tick and again after removal. A non-null value means a light is
     * live in the renderer and must be freed.
     */
    private LightRenderHandle<PointLightData> lightHandle;

    public VeilLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.VEIL_LIGHT_BLOCK_ENTITY_TYPE, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, VeilLightBlockEntity blockEntity) {
        // Only client worlds reach updateLight, so an instance on the server never creates a
        // handle.
        if (world.field_9236) {
            blockEntity.updateLight();
        }
    }

    @SuppressWarnings("removal")
    private void updateLight() {
        // The null check makes creation happen once and later ticks do nothing. A change of block
        // state after creation therefore does not change the light's colour.
        if (lightHandle == null) {
            PointLightData lightData = new PointLightData();
            // Centres the light in the block: a block at (10, 64, -3) gets a light at (10.5, 64.5,
            // -2.5).
            lightData.setPosition(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5);

            if (this.method_11010().method_27852(class_2246.field_10171)) {
                // Warm orange light
                lightData.setColor(1.0f, 0.72f, 0.35f);
                lightData.setRadius(14.0f);
                lightData.setBrightness(1.2f);
            } else if (this.method_11010().method_27852(class_2246.field_10174)) {
                // Cool cyan/blue light
                lightData.setColor(0.55f, 0.85f, 1.0f);
                lightData.setRadius(14.0f);
                lightData.setBrightness(1.2f);
            } else {
                // Plain white for any other block
                lightData.setColor(1.0f, 1.0f, 1.0f);
                lightData.setRadius(10.0f);
                lightData.setBrightness(1.0f);
            }

            lightHandle = VeilRenderSystem.renderer().getLightRenderer().addLight(lightData);
        }
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // The client check and null check mirror how the light was created: on the server, or
        // before the first tick, there is nothing to free. Clearing the field stops a second call
        // from freeing the same handle again.
        if (this.field_11863 != null && this.field_11863.field_9236 && lightHandle != null) {
            lightHandle.free();
            lightHandle = null;
        }
    }
}
