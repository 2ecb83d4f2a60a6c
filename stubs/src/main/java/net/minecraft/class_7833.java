// Stand-in for Minecraft's RotationAxis (stubs/).
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public record class_7833(Vector3f axis) {
    public static final class_7833 field_40714 = new class_7833(new Vector3f(1, 0, 0));
    public static final class_7833 field_40716 = new class_7833(new Vector3f(0, 1, 0));
    public static final class_7833 field_40718 = new class_7833(new Vector3f(0, 0, 1));

    public Quaternionf rotation(float rad) { return new Quaternionf().rotationAxis(rad, axis); }
    public Quaternionf rotationDegrees(float deg) { return rotation((float) Math.toRadians(deg)); }
}
