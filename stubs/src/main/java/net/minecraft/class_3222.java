// Stand-in for Minecraft's ServerPlayerEntity (stubs/).
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, class_1661 inventory) { super(world, inventory); }
    /**
     * Only shrinks the stack; Minecraft also spawns the dropped item.
     */
    public boolean method_37413(boolean entireStack) {
        class_1799 held = method_6047();
        if (held.method_7960()) return false;
        int n = entireStack ? held.method_7947() : 1;
        Main.out("dropped " + n + " " + class_7923.field_41178.getId(held.method_7909()));
        held.method_7934(n);
        return true;
    }
}
