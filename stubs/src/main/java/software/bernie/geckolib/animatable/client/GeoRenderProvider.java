// Stand-in for GeckoLib's GeoRenderProvider (stubs/): hands out an item's renderer, asked once per item.
package software.bernie.geckolib.animatable.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public interface GeoRenderProvider {
    Map<class_1792, GeoRenderProvider> PROVIDERS = new HashMap<>();

    GeoItemRenderer<?> getGeoItemRenderer();

    static GeoRenderProvider of(class_1799 stack) {
        if (!(stack.method_7909() instanceof GeoItem item)) return null;
        return PROVIDERS.computeIfAbsent(stack.method_7909(), i -> {
            GeoRenderProvider[] found = new GeoRenderProvider[1];
            item.createGeoRenderer(provider -> found[0] = provider);
            return found[0];
        });
    }
}
