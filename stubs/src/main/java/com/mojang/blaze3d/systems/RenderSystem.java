// Stand-in for Minecraft's RenderSystem (stubs/): keeps the matrices and shader colour; GL state calls do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_8251;
import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

public final class RenderSystem {
    private static Matrix4f projection = new Matrix4f();
    private static class_8251 sorting;
    private static final Matrix4fStack MODEL_VIEW = new Matrix4fStack(16);
    private static final float[] SHADER_COLOR = {1, 1, 1, 1};

    /**
     * Empty here; Minecraft's applyModelViewMatrix passes the model-view stack on to the shaders.
     */
    public static void applyModelViewMatrix() {}

    public static void defaultBlendFunc() {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void enableDepthTest() {}

    public static void disableDepthTest() {}

    public static void depthMask(boolean mask) {}

    public static Matrix4fStack getModelViewStack() { return MODEL_VIEW; }

    public static Matrix4f getProjectionMatrix() { return projection; }

    public static class_8251 getVertexSorting() { return sorting; }

    public static void setProjectionMatrix(Matrix4f matrix, class_8251 sorter) { projection = matrix; sorting = sorter; }

    public static void setShaderColor(float r, float g, float b, float a) { SHADER_COLOR[0] = r; SHADER_COLOR[1] = g; SHADER_COLOR[2] = b; SHADER_COLOR[3] = a; }

    public static float[] getShaderColor() { return SHADER_COLOR; }
}
