package net.alvizo.fathomcraft.block;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.PointLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Same lifecycle as VeilLightBlockEntity: one point light, built on the first client-side tick
 * and freed in method_11012. Only the light parameters differ.
 */
public class WornOverheadLightBlockEntity extends class_2586 {
    private LightRenderHandle<PointLightData> lightHandle;

    public WornOverheadLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WORN_OVERHEAD_LIGHT_BLOCK_ENTITY_TYPE, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, WornOverheadLightBlockEntity blockEntity) {
        if (world.field_9236) {
            blockEntity.updateLight();
        }
    }

    @SuppressWarnings("removal")
    private void updateLight() {
        // Built once. Changing the values below affects only lights created afterwards.
        if (lightHandle == null) {
            PointLightData lightData = new PointLightData();

            // The light source sits a little higher than the block centre
            lightData.setPosition(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.85, this.field_11867.method_10260() + 0.5);

            // Soft yellowish-green tint
            lightData.setColor(0.92f, 0.98f, 0.82f);

            // Radius 12 with brightness 1.5, against 14 with 1.2 for the coloured Veil lights.
            lightData.setRadius(12.0f);
            lightData.setBrightness(1.5f);

            lightHandle = VeilRenderSystem.renderer().getLightRenderer().addLight(lightData);
        }
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Nulling after free avoids a double free and allows re-creation on a later tick.
        if (this.field_11863 != null && this.field_11863.field_9236 && lightHandle != null) {
            lightHandle.free();
            lightHandle = null;
        }
    }
}
