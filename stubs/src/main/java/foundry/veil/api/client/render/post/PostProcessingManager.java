// Stand-in for Veil's PostProcessingManager (stubs/): runs the added pipelines whose file exists, calling the pre listeners for each.
package foundry.veil.api.client.render.post;

import foundry.veil.api.event.VeilPostProcessingEvent;
import foundry.veil.platform.VeilEventPlatform;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;

public class PostProcessingManager {
    private final Set<class_2960> pipelines = new LinkedHashSet<>();

    public void add(class_2960 pipeline) { pipelines.add(pipeline); }

    public void runPipelines() {
        for (class_2960 id : pipelines) {
            PostPipeline pipeline = PostPipeline.load(id);
            if (pipeline == null) continue;
            Main.out("post pipeline " + id);
            for (VeilPostProcessingEvent.Pre listener : VeilEventPlatform.INSTANCE.preListeners) listener.preVeilPostProcessing(id, pipeline, null);
        }
    }
}
