// Stand-in for Veil's LightRenderer (stubs/): keeps the lights added until their handle frees them.
package foundry.veil.api.client.render.light.renderer;

import foundry.veil.api.client.render.light.data.LightData;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;

public class LightRenderer {
    private final List<LightRenderHandle<?>> lights = new ArrayList<>();

    public <T extends LightData> LightRenderHandle<T> addLight(T data) {
        LightRenderHandle<T> handle = new LightRenderHandle<>(data, lights);
        lights.add(handle);
        Main.out("light added " + data);
        return handle;
    }

    public int count() { return lights.size(); }
}
