// Stand-in for Fabric API's FabricClientCommandSource (stubs/): nothing of it is called.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {}
