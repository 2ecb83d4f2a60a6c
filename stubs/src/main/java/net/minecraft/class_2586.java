// Stand-in for Minecraft's BlockEntity (stubs/).
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2591<?> type;
    private class_2680 state;
    public boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.field_11867 = pos; this.state = state; }
    public class_2591<?> method_11017() { return type; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return state; }
    public void method_31664(class_2680 s) { state = s; }
    public void method_31662(class_1937 world) { field_11863 = world; }
    public void method_11012() { removed = true; }
    public void method_5431() {} // marks the chunk for saving; the stand-in saves no chunks
    public boolean method_11004(int type, int data) { return false; }
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
    public class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(nbt, registries); return nbt; }
    public void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }
}
