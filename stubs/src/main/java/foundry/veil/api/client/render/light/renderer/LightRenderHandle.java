// Stand-in for Veil's LightRenderHandle (stubs/): a live light; valid until freed.
package foundry.veil.api.client.render.light.renderer;

import foundry.veil.api.client.render.light.data.LightData;
import java.util.List;
import net.minecraft.client.main.Main;

public class LightRenderHandle<T extends LightData> {
    private final T data;
    private final List<LightRenderHandle<?>> lights;

    LightRenderHandle(T data, List<LightRenderHandle<?>> lights) {
        this.data = data;
        this.lights = lights;
    }

    public boolean isValid() { return lights.contains(this); }

    public void free() {
        if (lights.remove(this)) Main.out("light freed " + data);
    }

    /**
     * Only prints here, and only before free, while Veil's handle marks the light's data for
     * update.
     */
    public void markDirty() {
        if (isValid()) Main.out("light moved " + data);
    }
}
