// Stand-in for Minecraft's VertexConsumer (stubs/).
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_22915(float r, float g, float b, float a);
    default class_4588 method_22918(Matrix4f m, float x, float y, float z) { Vector3f v = m.transformPosition(new Vector3f(x, y, z)); return method_22912(v.x, v.y, v.z); }
    /**
     * These drop their arguments, whereas Minecraft's vertex consumers write them into each
     * vertex.
     */
    default class_4588 method_22913(float u, float v) { return this; }
    default class_4588 method_22914(float x, float y, float z) { return this; }
    default class_4588 method_22922(int overlay) { return this; }
    default class_4588 method_60803(int light) { return this; }
}
