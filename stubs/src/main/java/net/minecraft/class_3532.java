// Stand-in for Minecraft's MathHelper (stubs/).
package net.minecraft;

public class class_3532 {
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
}
