// Stand-in for GeckoLib's GeoItem (stubs/): an animatable item, one animation instance per stack.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import net.minecraft.class_1799;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends SingletonGeoAnimatable {
    static long getId(class_1799 stack) { return System.identityHashCode(stack); }

    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}
}
