/*
 * Draws the hand-with-gun item through geckolib, except in the GUI perspective, where it draws a
 * flat hotbar texture quad and returns early. In other perspectives the model renders first. While
 * MuzzleFlashState reports an active flash, a small textured quad and a Veil point light are then
 * placed at an offset from the "neck" bone, and both scale with the flash intensity. The
 * flashLight field carries the light handle from one frame to the next, so each frame frees the
 * previous light before it may add a new one. preRender shifts only the first-person right-hand
 * view before geckolib's own transforms.
 */
package net.alvizo.fathomcraft.client.renderer;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.PointLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.alvizo.fathomcraft.client.MuzzleFlashState;
import net.alvizo.fathomcraft.client.model.HandWithGunModel;
import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Renderer for the gun item.
 *
 * In the GUI perspective, geckolib is skipped entirely and the
 * {@code textures/item/gun_hotbar.png} texture is rendered as a flat quad instead.
 * In all other perspectives, geckolib renders normally and a muzzle flash
 * (quad plus dynamic light) is drawn while a flash is active.
 */
public class HandWithGunRenderer extends GeoItemRenderer<HandWithGunItem> {
    /**
     * Handle of the point light added on the last frame that had a flash, or null when there is
     * none; it must be freed before being replaced, or lights would pile up.
     */
    private LightRenderHandle<PointLightData> flashLight;

    public HandWithGunRenderer() {
        super(new HandWithGunModel());
    }

    /**
     * Chooses between the flat GUI icon and the full model-plus-flash path, based on the
     * renderPerspective set for the current draw.
     */
    @Override
    public void actuallyRender(class_4587 poseStack, HandWithGunItem animatable,
                               BakedGeoModel model, @Nullable class_1921 renderType,
                               class_4597 bufferSource, @Nullable class_4588 buffer,
                               boolean isReRender, float partialTick,
                               int packedLight, int packedOverlay, int colour) {

        if (renderPerspective == class_811.field_4317) {
            // Resolves to fathomcraft:textures/item/gun_hotbar.png, a flat icon drawn in place of
            // the 3D model.
            class_2960 texture = class_2960.method_60655("fathomcraft", "textures/item/gun_hotbar.png");
            class_4588 consumer = bufferSource.getBuffer(class_1921.method_23580(texture));
            // Vertices are transformed by the current top pose, so the quad follows whatever GUI
            // transform the caller pushed.
            Matrix4f pose = poseStack.method_23760().method_23761();

            // Half-size 0.5 gives a 1×1 quad centred on the origin, spanning -0.5 to 0.5 on X and
            // Y.
            float s = 0.5f;

            // Normals point toward +Z
            consumer.method_22918(pose, -s, -s, 0.0f)
                    .method_22915(1f, 1f, 1f, 1f)
                    .method_22913(0f, 1f)
                    .method_22922(packedOverlay)
                    .method_60803(packedLight)
                    .method_22914(0f, 0f, 1f);

            // Corners go bottom-left, bottom-right, top-right, top-left; V is flipped (v=1 at
            // y=-s) so the texture's top row lands at +Y.
            consumer.method_22918(pose, s, -s, 0.0f)
                    .method_22915(1f, 1f, 1f, 1f)
                    .method_22913(1f, 1f)
                    .method_22922(packedOverlay)
                    .method_60803(packedLight)
                    .method_22914(0f, 0f, 1f);

            consumer.method_22918(pose, s, s, 0.0f)
                    .method_22915(1f, 1f, 1f, 1f)
                    .method_22913(1f, 0f)
                    .method_22922(packedOverlay)
                    .method_60803(packedLight)
                    .method_22914(0f, 0f, 1f);

            consumer.method_22918(pose, -s, s, 0.0f)
                    .method_22915(1f, 1f, 1f, 1f)
                    .method_22913(0f, 0f)
                    .method_22922(packedOverlay)
                    .method_60803(packedLight)
                    .method_22914(0f, 0f, 1f);

            // Skipping super means no geckolib model, and no muzzle flash or light handling, in
            // the GUI.
            return;
        }

        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, colour);

        // The flash is drawn after the model; with no active flash only the model is rendered.
        // The last frame's flash light is freed first, so the light lasts only while the flash does.
        if (flashLight != null) {
            flashLight.free();
            flashLight = null;
        }
        if (!MuzzleFlashState.isFlashActive()) return;

        // If the model has no bone named "neck", nothing more is drawn and no light is added for
        // this frame.
        model.getBone("neck").ifPresent(muzzleBone -> {
            // One intensity value scales the light radius, brightness, quad size and quad alpha
            // together.
            float intensity = MuzzleFlashState.getIntensity();
            // Pushed so the bone and muzzle offsets stay local to the flash; it is popped once the
            // quad has been emitted.
            poseStack.method_22903();
            applyBoneTransforms(poseStack, muzzleBone);
            // Offset is in model pixels (1/16 block): 5/16 = 0.3125 up and 9/16 = 0.5625 toward -Z
            // from the bone.
            poseStack.method_22904(0,5 / 16.0, -9 / 16.0);

            Matrix4f pose = poseStack.method_23760().method_23761();

            // Dynamic World Light via Veil. The pose is relative to the camera, so the camera's
            // position is added to place the light in the world.
            class_243 cameraPos = class_310.method_1551().field_1773.method_19418().method_19326();
            // Transforming the origin by the pose yields the muzzle point in camera-relative
            // coordinates.
            Vector3f lightPos = new Vector3f(0, 0, 0).mulPosition(pose);
            // For intensity 0.5 the light gets radius 2.5 and brightness 50; its handle is kept so
            // the next frame can free it.
            flashLight = VeilRenderSystem.renderer().getLightRenderer().addLight(new PointLightData()
                    .setPosition(cameraPos.field_1352 + lightPos.x, cameraPos.field_1351 + lightPos.y, cameraPos.field_1350 + lightPos.z)
                    .setRadius(5.0f * intensity)
                    .setBrightness(100.0f * intensity)
                    .setColor(1.0f, 1.0f, 1.0f));

            class_2960 bloomTex = class_2960.method_60655("fathomcraft", "textures/particle/muzzle_flash.png");
            class_4588 bufferFlash = bufferSource.getBuffer(class_1921.method_23026(bloomTex));
            
            // Quad half-size grows with intensity: at 1.0 it spans 0.1 units, and at 0.5 it spans
            // 0.05.
            float s = 0.05f * intensity;
            // 15728880 is the packed light value with block and sky light both at 15, so the flash
            // ignores scene lighting; alpha is the intensity, so the quad fades with it.
            bufferFlash.method_22918(pose, -s, -s, 0.0f).method_22915(1f, 1f, 1f, intensity).method_22913(0f, 1f).method_22922(class_4608.field_21444).method_60803(15728880).method_22914(0f, 1f, 0f);
            bufferFlash.method_22918(pose, s, -s, 0.0f).method_22915(1f, 1f, 1f, intensity).method_22913(1f, 1f).method_22922(class_4608.field_21444).method_60803(15728880).method_22914(0f, 1f, 0f);
            bufferFlash.method_22918(pose, s, s, 0.0f).method_22915(1f, 1f, 1f, intensity).method_22913(1f, 0f).method_22922(class_4608.field_21444).method_60803(15728880).method_22914(0f, 1f, 0f);
            bufferFlash.method_22918(pose, -s, s, 0.0f).method_22915(1f, 1f, 1f, intensity).method_22913(0f, 0f).method_22922(class_4608.field_21444).method_60803(15728880).method_22914(0f, 1f, 0f);

            // Restores the stack pushed above, so the caller's pose is unchanged.
            poseStack.method_22909();
        });
    }

    /**
     * Rebuilds a bone's full transform by recursing to the root first, so each child applies in
     * its parent's space. Positions are divided by 16 to turn pixels into blocks, rotations go Z,
     * then Y, then X, and scale is applied only when some axis differs from 1.
     */
    private void applyBoneTransforms(class_4587 stack, GeoBone bone) {
        if (bone.getParent() != null) {
            applyBoneTransforms(stack, bone.getParent());
        }
        stack.method_46416(bone.getPosX() / 16.0f, bone.getPosY() / 16.0f, bone.getPosZ() / 16.0f);
        if (bone.getRotZ() != 0) stack.method_22907(class_7833.field_40718.rotation(bone.getRotZ()));
        if (bone.getRotY() != 0) stack.method_22907(class_7833.field_40716.rotation(bone.getRotY()));
        if (bone.getRotX() != 0) stack.method_22907(class_7833.field_40714.rotation(bone.getRotX()));
        if (bone.getScaleX() != 1 || bone.getScaleY() != 1 || bone.getScaleZ() != 1) {
            stack.method_22905(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
        }
    }

    @Override
    public void preRender(class_4587 poseStack, HandWithGunItem animatable, BakedGeoModel model,
                          @Nullable class_4597 bufferSource,
                          @Nullable class_4588 buffer, boolean isReRender, float partialTick,
                          int packedLight, int packedOverlay, int colour) {
        // The extra offset applies only to the first-person right hand. It comes before geckolib's
        // preRender, so it sits outside geckolib's own transforms.
        if (renderPerspective == class_811.field_4322) {
            // Moves the first-person right-hand view 0.1 down and 0.30 toward -Z.
            poseStack.method_22904(0, -0.1, -0.30);
        }
        super.preRender(poseStack, animatable, model, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, colour);
    }
}
