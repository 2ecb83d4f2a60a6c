// Stand-in for Minecraft's GameOptions (stubs/): the key bindings the game and the mod read.
package net.minecraft;

public class class_315 {
    public final class_304 attackKey = new class_304("key.attack", -100);
    public final class_304 dropKey = new class_304("key.drop", 81);
    public final class_304 field_1822 = new class_304("key.inventory", 69);
    public final class_304 field_1831 = new class_304("key.swapOffhand", 70);
    public final class_304[] field_1852 = new class_304[9];
    public boolean field_1842;

    public class_315() { for (int i = 0; i < 9; i++) field_1852[i] = new class_304("key.hotbar." + (i + 1), 49 + i); }
}
