// Stand-in for GeckoLib's GeoBlockRenderer (stubs/): renders a GeoBlockEntity (preRender then actuallyRender) as one printed line.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_827;
import net.minecraft.client.main.Main;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements class_827<T> {
    private final GeoModel<T> geoModel;

    public GeoBlockRenderer(GeoModel<T> model) { this.geoModel = model; }

    @Override
    public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        BakedGeoModel model = geoModel.bake(entity);
        matrices.method_22903();
        // preRender and actuallyRender get a null renderType and buffer here. GeckoLib instead
        // takes a buffer for the render type from the bufferSource, so overrides tested on this
        // stub must not depend on either value.
        preRender(matrices, entity, model, vertexConsumers, null, false, tickDelta, light, overlay, -1);
        actuallyRender(matrices, entity, model, null, vertexConsumers, null, false, tickDelta, light, overlay, -1);
        matrices.method_22909();
    }

    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {}

    public void actuallyRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource,
                               @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        class_2338 pos = animatable.method_11016();
        Main.out("geo block " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " model " + geoModel.getModelResource(animatable)
                + " texture " + geoModel.getTextureResource(animatable) + " animation file " + geoModel.getAnimationResource(animatable));
    }
}
