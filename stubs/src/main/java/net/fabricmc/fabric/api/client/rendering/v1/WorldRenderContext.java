// Stand-in for Fabric API's WorldRenderContext (stubs/): nothing of it is called.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface WorldRenderContext {}
