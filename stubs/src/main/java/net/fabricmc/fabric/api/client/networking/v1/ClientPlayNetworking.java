// Stand-in for Fabric API's ClientPlayNetworking (stubs/): a sent payload goes through its codec to the server receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("payload type not registered: " + id);
        class_9129 buf = new class_9129();
        // Unlike Fabric API, nothing goes over a connection: the payload is encoded, decoded in
        // place and handed straight to the server receiver.
        codec.encode(buf, payload);
        class_8710 decoded = codec.decode(buf);
        Main.out("payload " + id);
        ServerPlayNetworking.PlayPayloadHandler<class_8710> receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        MinecraftServer server = class_310.method_1551().method_1576();
        if (receiver != null) receiver.receive(decoded, new ServerPlayNetworking.Context(server, server.player));
    }
}
