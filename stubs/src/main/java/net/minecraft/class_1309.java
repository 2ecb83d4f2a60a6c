// Stand-in for Minecraft's LivingEntity (stubs/): a mob with health.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1309 extends class_1297 {
    private static int count;
    private final int id = ++count;
    public float health = 20;

    public class_1309(class_1937 world) { super(world); }
    public class_1799 method_6047() { return class_1799.field_8037; }
    @Override public boolean method_5863() { return health > 0; }
    /**
     * Takes the full amount with no armor or hurt cooldown, unlike Minecraft.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        Main.out("damage " + amount + " to " + this + " from " + source.attacker() + ", health " + health);
        if (health <= 0) world.entities.remove(this);
        return true;
    }
    @Override public String toString() { return "mob#" + id; }
}
