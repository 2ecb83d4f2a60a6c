// Stand-in for Veil's FramebufferManager (stubs/): one framebuffer stands for every name.
package foundry.veil.api.client.render.framebuffer;

import net.minecraft.class_2960;

public class FramebufferManager {
    private final AdvancedFbo framebuffer = new AdvancedFbo();

    public AdvancedFbo getFramebuffer(class_2960 name) { return framebuffer; }
}
