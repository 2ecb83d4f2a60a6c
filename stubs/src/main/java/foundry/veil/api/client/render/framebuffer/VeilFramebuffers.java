// Stand-in for Veil's VeilFramebuffers (stubs/): names of Veil's framebuffers.
package foundry.veil.api.client.render.framebuffer;

import net.minecraft.class_2960;

public final class VeilFramebuffers {
    public static final class_2960 POST = class_2960.method_60655("veil", "post");
}
