// Stand-in for Minecraft's ClientPlayerEntity (stubs/): a drop is sent on to the server player.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_746 extends class_742 {
    public class_746(class_1937 world) { super(world, null); }
    public boolean method_7290(boolean entireStack) { Main.out("drop action sent"); return class_310.method_1551().method_1576().player.method_37413(entireStack); }
}
