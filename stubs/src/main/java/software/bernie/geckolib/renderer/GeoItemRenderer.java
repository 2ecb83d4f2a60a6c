// Stand-in for GeckoLib's GeoItemRenderer (stubs/): renders a GeoItem stack (preRender then actuallyRender) as one printed line.
package software.bernie.geckolib.renderer;

import java.util.Locale;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.client.main.Main;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> {
    private final GeoModel<T> geoModel;
    protected class_811 renderPerspective;
    private long instanceId;

    public GeoItemRenderer(GeoModel<T> model) { this.geoModel = model; }

    public void method_3166(class_1799 stack, class_811 mode, class_4587 poseStack, class_4597 bufferSource, int light, int overlay) {
        @SuppressWarnings("unchecked") T item = (T) stack.method_7909();
        renderPerspective = mode;
        instanceId = GeoItem.getId(stack);
        BakedGeoModel model = geoModel.bake(item);
        poseStack.method_22903();
        // partialTick is always 0 and renderType and buffer are null here, whereas GeckoLib passes
        // the frame's partial tick and a buffer obtained for the render type.
        preRender(poseStack, item, model, bufferSource, null, false, 0, light, overlay, -1);
        actuallyRender(poseStack, item, model, null, bufferSource, null, false, 0, light, overlay, -1);
        poseStack.method_22909();
    }

    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {}

    public void actuallyRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource,
                               @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        Vector3f at = poseStack.method_23760().method_23761().getTranslation(new Vector3f());
        StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "geo model %s texture %s bones %s at %.2f %.2f %.2f",
                geoModel.getModelResource(animatable), geoModel.getTextureResource(animatable), String.join(",", model.bones().keySet()), at.x, at.y, at.z));
        animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().forEach((name, controller) -> {
            String animation = controller.getCurrentAnimation();
            if (animation == null) return;
            if (!geoModel.getAnimationNames().contains(animation))
                throw new IllegalStateException("no animation " + animation + " in " + geoModel.getAnimationResource(animatable));
            line.append(" animation ").append(name).append('/').append(animation);
        });
        Main.out(line.toString());
    }
}
