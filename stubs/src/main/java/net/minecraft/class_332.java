// Stand-in for Minecraft's DrawContext (stubs/): prints each draw call at its screen position.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import org.joml.Vector3f;
import net.minecraft.client.main.Main;

public class class_332 {
    private final class_310 client;
    private final class_4597.class_4598 vertexConsumers;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) { this.client = client; this.vertexConsumers = vertexConsumers; }
    public class_4587 method_51448() { return matrices; }
    public int method_51421() { return client.method_22683().method_4486(); }
    public int method_51443() { return client.method_22683().method_4502(); }
    public void method_51452() { vertexConsumers.method_22994(); }

    private void draw(String what, int x, int y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        float a = RenderSystem.getShaderColor()[3];
        Main.out(what + " at " + Math.round(p.x) + "," + Math.round(p.y) + (a != 1 ? " alpha " + Main.f(a) : ""));
    }
    public void method_25293(class_2960 texture, int x, int y, int w, int h, float u, float v, int rw, int rh, int tw, int th) { draw("texture " + texture + " " + w + "x" + h, x, y); }
    public void method_52706(class_2960 texture, int x, int y, int w, int h) { draw("gui " + texture + " " + w + "x" + h, x, y); }
    /**
     * Reversed corners print a negative size at the larger corner here, while Minecraft fills the
     * same area whatever the corner order.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw("fill " + (x2 - x1) + "x" + (y2 - y1) + " #" + Integer.toHexString(color), x1, y1); }
    public void method_44379(int x1, int y1, int x2, int y2) { Main.out("scissor " + x1 + "," + y1 + " to " + x2 + "," + y2); }
    public void method_44380() { Main.out("scissor off"); }
    public int method_51433(class_327 r, String text, int x, int y, int color, boolean shadow) { draw("text \"" + text + "\" #" + Integer.toHexString(color), x, y); return x + r.method_1727(text); }
    public int method_51439(class_327 r, class_2561 text, int x, int y, int color, boolean shadow) { draw("text " + text + " #" + Integer.toHexString(color), x, y); return x + r.method_1727(text.getString()); }
    public int method_51430(class_327 r, class_5481 text, int x, int y, int color, boolean shadow) { return method_51433(r, text.text(), x, y, color, shadow); }
    /**
     * An empty stack is still drawn here, but Minecraft skips it.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        draw("item " + class_7923.field_41178.getId(stack.method_7909()), x, y);
        matrices.method_22903();
        matrices.method_46416(x + 8, y + 8, 150);
        matrices.method_22905(16, -16, 16);
        class_918.render(stack, class_811.field_4317, matrices, vertexConsumers, 15728880);
        matrices.method_22909();
    }
    /**
     * Draws only the count; Minecraft also draws the damage bar and the cooldown overlay.
     */
    public void method_51431(class_327 r, class_1799 stack, int x, int y) { if (stack.method_7947() != 1) method_51433(r, String.valueOf(stack.method_7947()), x + 17 - r.method_1727(String.valueOf(stack.method_7947())), y + 9, -1, true); }
}
