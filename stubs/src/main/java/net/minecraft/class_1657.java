// Stand-in for Minecraft's PlayerEntity (stubs/): the client and server players share the inventory and the game mode.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1657 extends class_1309 {
    /**
     * One static game mode for every player, unlike Minecraft, where each player has its own.
     */
    public static String gameMode = "survival";
    protected final class_1661 inventory;

    public class_1657(class_1937 world, class_1661 inventory) { super(world); this.inventory = inventory == null ? new class_1661(this) : inventory; }
    public class_1661 method_31548() { return inventory; }
    @Override public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }
    @Override public void method_5712(class_2338 pos, class_2680 state) { super.method_5712(pos, state); }
    public boolean method_7337() { return gameMode.equals("creative"); }
    @Override public boolean method_7325() { return gameMode.equals("spectator"); }
    public void method_7353(class_2561 message, boolean overlay) { Main.out((overlay ? "action bar: " : "chat: ") + message.getString()); }
    @Override public String toString() { return "player"; }
}
