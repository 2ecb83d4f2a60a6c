// Stand-in for Minecraft's InputUtil (stubs/): reads the stand-in GLFW key state.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static boolean method_15987(long window, int code) { return GLFW.glfwGetKey(window, code) == GLFW.GLFW_PRESS; }

    public enum class_307 { field_1668 }
}
