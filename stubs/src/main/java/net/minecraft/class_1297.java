// Stand-in for Minecraft's Entity (stubs/): position, rotation, ray casts and sounds.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1297 {
    public int field_6012;
    protected class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    private final class_5819 random = new class_5819();

    public class_1297(class_1937 world) { this.world = world; world.entities.add(this); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    /**
     * tickDelta is ignored here and in the other rotation and eye methods; Minecraft lerps from
     * the previous tick.
     */
    public float method_5695(float tickDelta) { return pitch; }
    public float method_5705(float tickDelta) { return yaw; }
    public double method_5707(class_243 v) { return new class_243(x, y, z).method_1020(v).method_1026(new class_243(x, y, z).method_1020(v)); }
    public void method_5712(class_2338 pos, class_2680 state) { method_5783(state.method_26204().settings.sounds.stepSound(), 0.15f, 1.0f); }
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public class_243 method_5828(float tickDelta) { return method_5720(); }
    public class_243 method_5836(float tickDelta) { return method_33571(); }
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
    public boolean method_5863() { return false; }
    public boolean method_7325() { return false; }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return new class_8109(); }
    public class_5819 method_59922() { return random; }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public void method_5783(class_3414 sound, float volume, float pitch) { Main.out("sound " + sound.id() + " " + volume + " " + pitch); }

    /**
     * includeFluids is ignored, every block in the shared map is tested, and a miss gives a plain
     * class_239, not a missed block hit as in Minecraft.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 from = method_5836(tickDelta), to = from.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        class_3965 best = null;
        for (var e : class_1937.BLOCKS.entrySet())
            for (class_238 box : e.getValue().method_26204().method_9530(e.getValue(), world, e.getKey(), null).boxes()) {
                class_238 b = box.offset(e.getKey());
                class_243 hit = b.method_992(from, to).orElse(null);
                if (hit != null && (best == null || hit.method_1020(from).method_1033() < best.method_17784().method_1020(from).method_1033())) best = new class_3965(hit, side(b, hit), e.getKey());
            }
        return best != null ? best : new class_239(to);
    }

    private static class_2350 side(class_238 b, class_243 p) {
        double[] d = {p.field_1351 - b.minY(), b.maxY() - p.field_1351, p.field_1350 - b.minZ(), b.maxZ() - p.field_1350, p.field_1352 - b.minX(), b.maxX() - p.field_1352};
        int best = 0;
        for (int i = 1; i < 6; i++) if (Math.abs(d[i]) < Math.abs(d[best])) best = i;
        return class_2350.method_10143(best);
    }
}
