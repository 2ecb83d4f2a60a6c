// Stand-in for Minecraft's HeldItemRenderer (stubs/): the main-hand item in first person, its place printed as seen on screen.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.client.main.Main;

public class class_759 {
    private final Matrix4f view = new Matrix4f();

    public void method_22976(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light) {
        matrices.method_23760().method_23761().invert(view);
        // Only the main hand, with no swing or equip motion, while Minecraft's renders both hands
        // and animates them.
        method_3228(player, tickDelta, player.method_5695(tickDelta), class_1268.field_5808, 0, player.method_6047(), 0, matrices, vertexConsumers, light);
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        if (!item.method_7960()) {
            matrices.method_46416(0.56f, -0.52f, -0.72f);
            Matrix4f onScreen = new Matrix4f(view).mul(matrices.method_23760().method_23761());
            Vector3f t = onScreen.getTranslation(new Vector3f()), e = onScreen.getEulerAnglesZYX(new Vector3f());
            Main.out("hand " + class_7923.field_41178.getId(item.method_7909()) + " at " + String.format(java.util.Locale.ROOT, "%.4f %.4f %.4f", t.x, t.y, t.z) + " roll " + Main.f(Math.toDegrees(e.z)));
            class_918.render(item, class_811.field_4322, matrices, (class_4597.class_4598) vertexConsumers, light);
        }
        matrices.method_22909();
    }
}
