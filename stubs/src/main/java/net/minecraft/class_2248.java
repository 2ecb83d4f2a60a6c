// Stand-in for Minecraft's Block (stubs/).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public class_2680 method_9564() { return defaultState; }
    protected void method_9590(class_2680 state) { defaultState = state; }
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16))); }
    public class_2561 method_9518() { class_2960 id = class_7923.field_41175.getId(this); return class_2561.method_43471("block." + id.namespace() + "." + id.path()); }
    /**
     * Gives the item registered under the block's own id, or null if none; Minecraft gives air
     * then.
     */
    @Override public class_1792 method_8389() { return class_7923.field_41178.get(class_7923.field_41175.getId(this)); }
}
