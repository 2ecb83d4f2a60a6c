// Stand-in for Minecraft's client main (stubs/): starts the mod's entrypoints, then plays one integrated game from console lines.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import foundry.veil.api.client.render.VeilRenderSystem;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static final List<String> OUTPUT = new ArrayList<>();
    private static final Map<String, Integer> KEYS = Map.ofEntries(Map.entry("ENTER", 257), Map.entry("UP", 265), Map.entry("DOWN", 264), Map.entry("R", 82),
            Map.entry("F", 70), Map.entry("E", 69), Map.entry("Q", 81), Map.entry("F1", 290));
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    public static class_310 client;

    public static void out(String line) { System.out.println(line); OUTPUT.add(line); }
    public static String f(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /**
     * Reads commands from standard input until end of input or a line reading quit, while
     * Minecraft's Main parses launch options and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) run(line);
    }

    public static void boot() throws Exception {
        client = new class_310();
        for (String name : Knot.ENTRYPOINTS.get("main")) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        for (String name : Knot.ENTRYPOINTS.get("client")) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        for (ClientLifecycleEvents.ClientStarted listener : ClientLifecycleEvents.CLIENT_STARTED.listeners) listener.onClientStarted(client);
        client.joinWorld();
        for (ClientCommandRegistrationCallback listener : ClientCommandRegistrationCallback.EVENT.listeners) listener.register(DISPATCHER, null);
        out("ready");
    }

    /**
     * After each command the server player takes the client player's position and rotation, which
     * Minecraft carries by movement packets.
     */
    public static List<String> run(String line) {
        int start = OUTPUT.size();
        try { exec(line.trim().split(" +")); } catch (Exception e) { out("error: " + e); }
        class_746 p = client.field_1724;
        class_3222 s = client.method_1576().player;
        s.x = p.x; s.y = p.y; s.z = p.z; s.yaw = p.yaw; s.pitch = p.pitch;
        return new ArrayList<>(OUTPUT.subList(start, OUTPUT.size()));
    }

    private static void exec(String[] a) throws Exception {
        class_746 player = client.field_1724;
        switch (a[0]) {
            case "/give" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.parse(a[1]));
                if (item == null) { out("Unknown item '" + a[1] + "'"); return; }
                int count = a.length > 2 ? Integer.parseInt(a[2]) : 1, left = 0;
                for (int n = count, max = new class_1799(item).method_7914(); n > 0; n -= max) {
                    class_1799 stack = new class_1799(item, Math.min(n, max));
                    player.method_31548().method_7394(stack);
                    left += stack.method_7947();
                }
                // Leftovers are only counted and reported, whereas Minecraft's give command drops
                // what does not fit at the player.
                out("Gave " + (count - left) + " " + a[1] + (left == 0 ? "" : ", " + left + " did not fit"));
            }
            case "/setblock" -> {
                class_2248 block = class_7923.field_41175.get(class_2960.parse(a[4]));
                if (block == null) { out("Unknown block '" + a[4] + "'"); return; }
                class_2338 pos = pos(a);
                client.method_1576().world.method_8652(pos, block.method_9564(), 3);
                block.method_9567(client.method_1576().world, pos, block.method_9564());
            }
            case "/summon" -> {
                class_1309 mob = new class_1309(client.method_1576().world);
                mob.x = Double.parseDouble(a[1]); mob.y = Double.parseDouble(a[2]); mob.z = Double.parseDouble(a[3]);
                out("Summoned " + mob + " at " + new class_243(mob.x, mob.y, mob.z));
            }
            case "/tp" -> {
                player.x = Double.parseDouble(a[1]); player.y = Double.parseDouble(a[2]); player.z = Double.parseDouble(a[3]);
                if (a.length > 5) { player.yaw = Float.parseFloat(a[4]); player.pitch = Float.parseFloat(a[5]); }
                out("Teleported to " + new class_243(player.x, player.y, player.z) + " yaw " + f(player.yaw) + " pitch " + f(player.pitch));
            }
            case "/gamemode" -> { class_1657.gameMode = a[1]; out("Game mode " + a[1]); }
            // A press holds the key down across exactly one client and server tick before it is
            // let go.
            case "press", "attack" -> { key(a[0].equals("attack") ? -100 : KEYS.getOrDefault(a[1], a[1].charAt(0) + 0), true); tick(); key(a[0].equals("attack") ? -100 : KEYS.getOrDefault(a[1], a[1].charAt(0) + 0), false); }
            case "hold", "release" -> key(KEYS.getOrDefault(a[1], a[1].charAt(0) + 0), a[0].equals("hold"));
            case "use" -> {
                class_2338 pos = pos(a);
                class_2680 state = client.method_1576().world.method_8320(pos);
                out("use " + state + ": " + state.method_26204().use(state, client.method_1576().world, pos, client.method_1576().player, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.field_11036, pos)));
            }
            case "drop" -> { if (!player.method_7290(false)) out("nothing dropped"); }
            case "server" -> {
                class_3222 sp = client.method_1576().player;
                if (a[1].equals("drop")) { if (!sp.method_37413(false)) out("nothing dropped"); return; }
                class_2338 pos = pos(java.util.Arrays.copyOfRange(a, 1, 5));
                if (sp.method_6047().method_7960() || sp.method_6047().method_7909().method_7885(sp.method_37908().method_8320(pos), sp.method_37908(), pos, sp)) sp.method_37908().method_8650(pos, false);
                else out("block not broken");
            }
            case "scroll" -> { client.mouse.method_1598(1L, 0, Double.parseDouble(a[1])); out("selected slot " + player.method_31548().field_7545); }
            case "mouse" -> client.mouse.move(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "walk" -> {
                class_243 look = player.method_5720();
                player.x += look.field_1352; player.z += look.field_1350;
                class_2338 below = new class_2338((int) Math.floor(player.x), (int) Math.floor(player.y) - 1, (int) Math.floor(player.z));
                out("walked to " + new class_243(player.x, player.y, player.z));
                player.method_5712(below, client.field_1687.method_8320(below));
            }
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
            case "frame" -> frame();
            case "inventory" -> {
                out("selected slot " + player.method_31548().field_7545);
                for (int i = 0; i < 36; i++) if (!player.method_31548().method_5438(i).method_7960()) out("slot " + i + ": " + player.method_31548().method_5438(i));
            }
            case "tooltip" -> {
                List<class_2561> lines = new ArrayList<>(List.of(player.method_6047().method_7909().method_7848()));
                player.method_6047().method_7909().method_7851(player.method_6047(), null, lines, null);
                lines.forEach(l -> out("tooltip " + l));
            }
            case "creative" -> {
                class_7923.field_44687.entries.forEach((id, group) -> {
                    out("tab " + id + " \"" + group.title.getString() + "\" icon " + group.icon.get());
                    group.entries().forEach(s -> out("  " + s));
                });
                out("tab " + class_7706.field_41060.value());
                ItemGroupEvents.fire(class_7706.field_41060, item -> out("  " + new class_1799(item)));
            }
            case "block" -> {
                class_2338 pos = pos(a);
                class_2680 state = client.field_1687.method_8320(pos);
                out(state + " luminance " + state.method_26213() + " render " + state.method_26204().method_9604(state));
                out("outline " + state.method_26204().method_9530(state, client.field_1687, pos, null));
                out("collision " + state.method_26204().method_9549(state, client.field_1687, pos, null));
                for (class_1937 w : class_1937.WORLDS) if (w.method_8321(pos) != null) out((w.field_9236 ? "client" : "server") + " block entity " + w.method_8321(pos).getClass().getSimpleName() + " " + w.method_8321(pos).method_38244(null));
            }
            default -> {
                if (!a[0].startsWith("/")) { out("Unknown command: " + String.join(" ", a)); return; }
                try { DISPATCHER.execute(String.join(" ", a).substring(1), null); } catch (CommandSyntaxException e) { out(e.getMessage()); }
            }
        }
    }

    private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private static void key(int code, boolean down) {
        if (down) GLFW.KEYS_DOWN.add(code); else GLFW.KEYS_DOWN.remove(code);
        class_304.onKey(code, down);
        if (code == 290 && down) client.field_1690.field_1842 = !client.field_1690.field_1842;
    }

    /**
     * Runs the client tick and then the server tick in turn on this thread, where Minecraft runs
     * the integrated server on a thread of its own.
     */
    private static void tick() {
        client.method_1574();
        client.method_1576().tick();
    }

    /**
     * Every step here uses tick delta 1, while Minecraft passes the elapsed fraction of the tick,
     * and only block entities, particles, the held item, the HUD and post-processing are drawn,
     * with no terrain, entities or sky.
     */
    private static void frame() {
        client.mouse.method_1606(0);
        client.updateCrosshair();
        class_4184 camera = client.field_1773.method_19418();
        camera.method_19321(client.field_1687, client.field_1724, false, false, 1.0f);
        out(camera.toString());
        for (WorldRenderEvents.Start listener : WorldRenderEvents.START.listeners) listener.onStart(null);
        class_4597.class_4598 buffers = client.method_22940().method_23000();
        for (class_2586 be : client.field_1687.blockEntities.values()) {
            class_827<class_2586> renderer = class_5616.get(be.method_11017());
            if (renderer != null) renderer.method_3569(be, 1.0f, new class_4587(), buffers, 15728880, class_4608.field_21444);
        }
        for (class_703 particle : client.field_1687.particles) particle.method_3074(buffers.getBuffer(new class_1921(particle.method_18122().name(), null)), camera, 1.0f);
        buffers.method_22994();
        // As in the game, the hand's stack starts turned by the camera (view space faces -Z, this camera +Z), so its poses are camera-relative and world-aligned.
        class_4587 hand = new class_4587();
        hand.method_22907(new org.joml.Quaternionf(camera.method_23767()).rotateY((float) Math.PI));
        client.heldItemRenderer.method_22976(1.0f, hand, buffers, client.field_1724, 15728880);
        if (!client.field_1690.field_1842) {
            class_332 context = new class_332(client, buffers);
            client.inGameHud.render(context, new class_9779());
            context.method_51452();
        }
        VeilRenderSystem.renderer().getPostProcessingManager().runPipelines();
        buffers.method_22994();
    }
}
