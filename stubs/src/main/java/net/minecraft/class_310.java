// Stand-in for Minecraft's MinecraftClient (stubs/): one client with its world, player, input and renderers, beside its integrated server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    public final class_312 mouse = new class_312(this);
    public final class_329 inGameHud = new class_329();
    public final class_759 heldItemRenderer = new class_759();
    private final class_1041 window = new class_1041();
    private final class_276 framebuffer = new class_276();
    private final class_4599 buffers = new class_4599();
    private final MinecraftServer server = new MinecraftServer();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public MinecraftServer method_1576() { return server; }
    public class_1041 method_22683() { return window; }
    public class_276 method_1522() { return framebuffer; }
    public class_4599 method_22940() { return buffers; }

    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687);
        server.player = new class_3222(server.world, field_1724.method_31548());
    }

    /**
     * Reach is fixed at 5 blocks here; Minecraft takes it from the player's interaction-range
     * attribute.
     */
    public void updateCrosshair() { field_1765 = field_1724.method_5745(5.0, 1.0f, false); }

    private void method_1508() {
        // Unlike Minecraft, the inventory and swap-hands keys only print, and drop always drops
        // one item, ignoring Ctrl.
        for (int i = 0; i < 9; i++) while (field_1690.field_1852[i].method_1436()) { field_1724.method_31548().field_7545 = i; Main.out("selected slot " + i); }
        while (field_1690.field_1822.method_1436()) Main.out("inventory opened");
        while (field_1690.field_1831.method_1436()) Main.out("swapped hands");
        while (field_1690.dropKey.method_1436()) field_1724.method_7290(false);
        while (field_1690.attackKey.method_1436()) method_1536();
        method_1590(field_1755 == null && field_1690.attackKey.method_1434());
    }

    private boolean method_1536() {
        Main.out("swing" + (field_1765 instanceof class_3965 hit ? " at block " + hit.method_17777() : ""));
        return false;
    }

    private void method_1590(boolean breaking) {
        if (!breaking || !(field_1765 instanceof class_3965 hit)) return;
        class_1799 held = field_1724.method_6047();
        class_2680 state = field_1687.method_8320(hit.method_17777());
        // Only prints; Minecraft skips air blocks and advances the breaking progress instead.
        if (held.method_7960() || held.method_7909().method_7885(state, field_1687, hit.method_17777(), field_1724)) Main.out("breaking block " + hit.method_17777());
    }

    public void method_1574() {
        updateCrosshair();
        method_1508();
        field_1687.tick();
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
    }
}
