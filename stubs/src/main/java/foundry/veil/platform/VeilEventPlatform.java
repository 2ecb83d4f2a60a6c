// Stand-in for Veil's VeilEventPlatform (stubs/): keeps the preVeilPostProcessing listeners.
package foundry.veil.platform;

import foundry.veil.api.event.VeilPostProcessingEvent;
import java.util.ArrayList;
import java.util.List;

public final class VeilEventPlatform {
    public static final VeilEventPlatform INSTANCE = new VeilEventPlatform();
    public final List<VeilPostProcessingEvent.Pre> preListeners = new ArrayList<>();

    /**
     * Only appends to the list PostProcessingManager reads.
     */
    public void preVeilPostProcessing(VeilPostProcessingEvent.Pre listener) { preListeners.add(listener); }
}
