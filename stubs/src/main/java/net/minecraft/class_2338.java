// Stand-in for Minecraft's BlockPos (stubs/).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); }
    public class_2338 method_10093(class_2350 d) { return new class_2338(method_10263() + d.method_10148(), method_10264() + d.method_10164(), method_10260() + d.method_10165()); }
}
