// Stand-in for Minecraft's BlockSoundGroup (stubs/).
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11533 = new class_2498("metal"), field_11537 = new class_2498("glass"), field_11544 = new class_2498("stone"), field_11547 = new class_2498("wood");
    /**
     * Glass gives block.glass.step here, but Minecraft's glass group uses the stone step sound.
     */
    public class_3414 stepSound() { return class_3414.method_47908(class_2960.method_60656("block." + name + ".step")); }
}
