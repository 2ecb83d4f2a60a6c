// Stand-in for Minecraft's Blocks (stubs/): air and the vanilla blocks the mod names.
package net.minecraft;

public class class_2246 {
    /**
     * Only collision is emptied; vanilla air also has an empty outline shape and counts as air.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()) {
        @Override public class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return new class_265(java.util.List.of()); }
    });
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547)));
    public static final class_2248 field_10171 = register("glowstone", new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11537).luminance(15)));
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11537).luminance(15)));

    private static class_2248 register(String name, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(name), block); }
}
