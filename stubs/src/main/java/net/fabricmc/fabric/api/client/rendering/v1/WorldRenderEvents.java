// Stand-in for Fabric API's WorldRenderEvents (stubs/): only START.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<Start> START = new Event<>();

    public interface Start { void onStart(WorldRenderContext context); }
}
