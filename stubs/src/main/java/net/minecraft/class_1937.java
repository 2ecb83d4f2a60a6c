// Stand-in for Minecraft's World (stubs/): one block map shared by the server and the client world, each with its own block entities, tickers and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;

public class class_1937 implements class_1922 {
    /**
     * One static block map serves every world, so a change on either side shows on both at once,
     * unlike Minecraft's separate worlds.
     */
    public static final Map<class_2338, class_2680> BLOCKS = new HashMap<>();
    public static final List<class_1937> WORLDS = new ArrayList<>();
    public final boolean field_9236;
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; WORLDS.add(this); }
    @Override public class_2680 method_8320(class_2338 pos) { return BLOCKS.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) BLOCKS.remove(pos); else BLOCKS.put(pos, state);
        Main.out("block " + pos + " = " + state);
        for (class_1937 world : WORLDS) world.update(pos, old, state);
        // Without flag 16 the blocks above and below are told of the change; one that can no longer stand breaks.
        if ((flags & 16) == 0) for (class_2350 dir : new class_2350[] {class_2350.field_11033, class_2350.field_11036}) {
            class_2338 n = pos.method_10093(dir);
            class_2680 ns = method_8320(n);
            // Any changed neighbor state breaks the block, where Minecraft stores the returned
            // state; only up and down are checked here, not all six sides.
            if (ns.method_26204().method_9559(ns, dir == class_2350.field_11033 ? class_2350.field_11036 : class_2350.field_11033, state, this, n, pos) != ns) {
                Main.out("broke " + ns + " at " + n);
                method_8650(n, false);
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void update(class_2338 pos, class_2680 old, class_2680 state) {
        class_2586 be = blockEntities.get(pos);
        if (be != null && (!state.method_27852(old.method_26204()) || !state.method_31709())) { blockEntities.remove(pos); tickers.remove(pos); be.method_11012(); be = null; }
        if (!state.method_31709()) return;
        if (be == null) {
            be = ((class_2343) state.method_26204()).method_10123(pos, state);
            if (be == null) return;
            be.method_31662(this);
            blockEntities.put(pos, be);
            Main.out((field_9236 ? "client" : "server") + " block entity " + class_7923.field_41181.getId(be.method_11017()) + " at " + pos);
        }
        be.method_31664(state);
        class_5558<class_2586> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<class_2586>) be.method_11017());
        if (ticker != null) tickers.put(pos, ticker); else tickers.remove(pos);
    }

    public void tick() {
        for (Map.Entry<class_2338, class_5558<class_2586>> e : new ArrayList<>(tickers.entrySet())) {
            class_2586 be = blockEntities.get(e.getKey());
            if (be != null && !be.removed) e.getValue().tick(this, e.getKey(), be.method_11010(), be);
        }
        for (class_1297 e : entities) e.field_6012++;
    }

    /**
     * Empty body, so no particles appear, unlike Minecraft's client world.
     */
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {}

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && !e.method_7325() && e.method_5829().method_994(box)) list.add(type.cast(e));
        return list;
    }
}
