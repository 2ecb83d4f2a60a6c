// Stand-in for Minecraft's ItemRenderer (stubs/): GeckoLib items go to their renderer, others print their model.
package net.minecraft;

import net.minecraft.client.main.Main;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public class class_918 {
    public static void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597.class_4598 vertexConsumers, int light) {
        if (stack.method_7909() instanceof GeoItem) GeoRenderProvider.of(stack).getGeoItemRenderer().method_3166(stack, mode, matrices, vertexConsumers, light, class_4608.field_21444);
        else Main.out("item model " + class_7923.field_41178.getId(stack.method_7909()) + " at " + matrices.translation());
        vertexConsumers.method_22994();
    }
}
