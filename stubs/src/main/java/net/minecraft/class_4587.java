// Stand-in for Minecraft's MatrixStack (stubs/).
package net.minecraft;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    private final ArrayDeque<class_4665> stack = new ArrayDeque<>(java.util.List.of(new class_4665(new Matrix4f())));

    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().matrix))); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { method_23760().matrix.translate(x, y, z); }
    public void method_22905(float x, float y, float z) { method_23760().matrix.scale(x, y, z); }
    public void method_22907(Quaternionf q) { method_23760().matrix.rotate(q); }
    public class_4665 method_23760() { return stack.peek(); }
    public String translation() { Vector3f t = method_23760().matrix.getTranslation(new Vector3f()); return net.minecraft.client.main.Main.f(t.x) + " " + net.minecraft.client.main.Main.f(t.y) + " " + net.minecraft.client.main.Main.f(t.z); }

    /**
     * Holds only a position matrix, while Minecraft's entry also has a normal matrix that scaling
     * and rotation update.
     */
    public record class_4665(Matrix4f matrix) {
        public Matrix4f method_23761() { return matrix; }
    }
}
