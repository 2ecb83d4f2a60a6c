// Stand-in for Minecraft's OverlayTexture (stubs/).
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 655360;
}
