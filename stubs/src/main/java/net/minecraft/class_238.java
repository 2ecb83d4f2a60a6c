// Stand-in for Minecraft's Box (stubs/): boxes with the same corners are equal.
package net.minecraft;

import java.util.Optional;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 {
        double x1 = minX, y1 = minY, z1 = minZ;
        minX = Math.min(x1, maxX); minY = Math.min(y1, maxY); minZ = Math.min(z1, maxZ); maxX = Math.max(x1, maxX); maxY = Math.max(y1, maxY); maxZ = Math.max(z1, maxZ);
    }
    public class_238(class_2338 p) { this(p.method_10263(), p.method_10264(), p.method_10260(), p.method_10263() + 1, p.method_10264() + 1, p.method_10260() + 1); }
    public class_238 method_991(class_238 o) { return new class_238(Math.min(minX, o.minX), Math.min(minY, o.minY), Math.min(minZ, o.minZ), Math.max(maxX, o.maxX), Math.max(maxY, o.maxY), Math.max(maxZ, o.maxZ)); }
    public boolean method_994(class_238 o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    public class_238 method_18804(class_243 v) { return method_991(new class_238(minX + v.field_1352, minY + v.field_1351, minZ + v.field_1350, maxX + v.field_1352, maxY + v.field_1351, maxZ + v.field_1350)); }
    public class_238 offset(class_2338 p) { return new class_238(minX + p.method_10263(), minY + p.method_10264(), minZ + p.method_10260(), maxX + p.method_10263(), maxY + p.method_10264(), maxZ + p.method_10260()); }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] a = {from.field_1352, from.field_1351, from.field_1350}, b = {to.field_1352, to.field_1351, to.field_1350};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            double d = b[i] - a[i];
            if (Math.abs(d) < 1.0E-9) { if (a[i] < lo[i] || a[i] > hi[i]) return Optional.empty(); continue; }
            double u = (lo[i] - a[i]) / d, v = (hi[i] - a[i]) / d;
            t0 = Math.max(t0, Math.min(u, v)); t1 = Math.min(t1, Math.max(u, v));
        }
        // A ray starting inside the box hits at its own start here (t0 stays 0), while Minecraft's
        // Box.raycast returns empty.
        return t0 > t1 ? Optional.empty() : Optional.of(from.method_1019(to.method_1020(from).method_1021(t0)));
    }
    @Override public String toString() { return "[" + net.minecraft.client.main.Main.f(minX) + " " + net.minecraft.client.main.Main.f(minY) + " " + net.minecraft.client.main.Main.f(minZ) + " -> " + net.minecraft.client.main.Main.f(maxX) + " " + net.minecraft.client.main.Main.f(maxY) + " " + net.minecraft.client.main.Main.f(maxZ) + "]"; }
}
