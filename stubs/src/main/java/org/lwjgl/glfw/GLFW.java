// Stand-in for LWJGL's GLFW (stubs/): key codes and glfwGetKey over the keys the stand-in game holds down.
package org.lwjgl.glfw;

import java.util.HashSet;
import java.util.Set;

public final class GLFW {
    public static final int GLFW_RELEASE = 0, GLFW_PRESS = 1, GLFW_KEY_F = 70, GLFW_KEY_R = 82, GLFW_KEY_ENTER = 257, GLFW_KEY_DOWN = 264, GLFW_KEY_UP = 265;
    public static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public static int glfwGetKey(long window, int key) { return KEYS_DOWN.contains(key) ? GLFW_PRESS : GLFW_RELEASE; }
}
