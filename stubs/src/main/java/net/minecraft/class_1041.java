// Stand-in for Minecraft's Window (stubs/): 427 x 240 scaled pixels.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 427; }
    public int method_4502() { return 240; }
    public long method_4490() { return 1L; }
}
