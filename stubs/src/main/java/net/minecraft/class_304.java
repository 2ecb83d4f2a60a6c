// Stand-in for Minecraft's KeyBinding (stubs/): counts presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final String name;
    public final int code;
    private int timesPressed;
    private boolean pressed;

    /**
     * Type and category are dropped, so codes alone match, where Minecraft keeps mouse and
     * keyboard codes apart.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) { this.name = name; this.code = code; ALL.add(this); }
    public class_304(String name, int code) { this(name, class_3675.class_307.field_1668, code, "key.categories.gameplay"); }
    public boolean method_1436() { if (timesPressed == 0) return false; timesPressed--; return true; }
    public boolean method_1434() { return pressed; }
    public static void onKey(int code, boolean down) { for (class_304 k : ALL) if (k.code == code) { k.pressed = down; if (down) k.timesPressed++; } }
}
