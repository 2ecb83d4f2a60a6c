// Stand-in for Minecraft's Camera (stubs/): follows the player's eyes.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import net.minecraft.client.main.Main;

public class class_4184 {
    private final Quaternionf field_21518 = new Quaternionf();
    private class_243 pos = new class_243(0, 0, 0);
    private float pitch, yaw;

    /**
     * Ignores area, thirdPerson and inverseView, while Minecraft's Camera pulls back behind the
     * entity in third person.
     */
    public void method_19321(class_1922 area, class_1297 focused, boolean thirdPerson, boolean inverseView, float tickDelta) {
        pos = focused.method_5836(tickDelta);
        yaw = focused.method_5705(tickDelta);
        pitch = focused.method_5695(tickDelta);
        field_21518.rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0);
    }
    public class_243 method_19326() { return pos; }
    public Quaternionf method_23767() { return field_21518; }
    public float method_19329() { return pitch; }
    public float method_19330() { return yaw; }
    @Override public String toString() {
        Vector3f e = field_21518.getEulerAnglesYXZ(new Vector3f());
        return "camera at " + pos + " yaw " + Main.f(yaw) + " pitch " + Main.f(pitch) + " rotation yaw " + Main.f(-Math.toDegrees(e.y)) + " pitch " + Main.f(Math.toDegrees(e.x)) + " roll " + Main.f(Math.toDegrees(e.z));
    }
}
