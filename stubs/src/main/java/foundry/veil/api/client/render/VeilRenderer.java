// Stand-in for Veil's VeilRenderer (stubs/): the light renderer, post-processing manager and framebuffer manager.
package foundry.veil.api.client.render;

import foundry.veil.api.client.render.framebuffer.FramebufferManager;
import foundry.veil.api.client.render.light.renderer.LightRenderer;
import foundry.veil.api.client.render.post.PostProcessingManager;

/**
 * Offers only these three of Veil's managers, each built once with the renderer.
 */
public class VeilRenderer {
    private final LightRenderer lightRenderer = new LightRenderer();
    private final PostProcessingManager postProcessingManager = new PostProcessingManager();
    private final FramebufferManager framebufferManager = new FramebufferManager();

    public LightRenderer getLightRenderer() { return lightRenderer; }

    public PostProcessingManager getPostProcessingManager() { return postProcessingManager; }

    public FramebufferManager getFramebufferManager() { return framebufferManager; }
}
