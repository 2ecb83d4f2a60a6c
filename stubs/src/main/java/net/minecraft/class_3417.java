// Stand-in for Minecraft's SoundEvents (stubs/): the vanilla sounds the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14701 = class_3414.method_47908(class_2960.method_60656("block.dispenser.fail"));
    public static final class_3414 field_15131 = class_3414.method_47908(class_2960.method_60656("block.iron_trapdoor.close"));
}
