// Stand-in for Veil's AdvancedFbo (stubs/): binding it shows nothing.
package foundry.veil.api.client.render.framebuffer;

public class AdvancedFbo {
    public void bind(boolean setViewport) {}
}
