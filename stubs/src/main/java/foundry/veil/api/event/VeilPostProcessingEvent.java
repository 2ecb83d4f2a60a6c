// Stand-in for Veil's VeilPostProcessingEvent (stubs/): the listener called before a post pipeline runs.
package foundry.veil.api.event;

import foundry.veil.api.client.render.post.PostPipeline;
import net.minecraft.class_2960;

public interface VeilPostProcessingEvent {
    @FunctionalInterface
    interface Pre {
        void preVeilPostProcessing(class_2960 name, PostPipeline pipeline, PostPipeline.Context context);
    }
}
