// Stand-in for Minecraft's RenderLayer (stubs/): a name and a texture.
package net.minecraft;

public class class_1921 {
    public final String name;
    public final class_2960 texture;

    public class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }
    public static class_1921 method_23026(class_2960 texture) { return new class_1921("eyes", texture); }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }
    public static class_1921 method_23581() { return new class_1921("cutout", null); }
    @Override public String toString() { return name + (texture == null ? "" : " " + texture); }
}
