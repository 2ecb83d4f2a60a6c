// Stand-in for Minecraft's PlayerInventory (stubs/): 36 slots, 0 to 8 the hotbar.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public int field_7545;
    public final class_1657 field_7546;
    /**
     * Only the 36 main slots; Minecraft's inventory also holds armor and offhand.
     */
    private final class_1799[] slots = new class_1799[36];

    public class_1661(class_1657 player) { field_7546 = player; Arrays.fill(slots, class_1799.field_8037); }
    public class_1799 method_5438(int slot) { return slots[slot]; }
    public int method_5439() { return slots.length; }
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 s = slots[i];
            if (!s.method_7960() && class_1799.method_31577(s, stack)) {
                int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7933(n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++)
            if (slots[i].method_7960()) { slots[i] = stack.method_7972(); stack.method_7939(0); }
        return stack.method_7960();
    }
}
