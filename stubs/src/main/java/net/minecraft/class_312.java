// Stand-in for Minecraft's Mouse (stubs/): cursor deltas turn the player, the wheel moves the selected slot.
package net.minecraft;

public class class_312 {
    private final class_310 field_1779;
    private double field_1789;
    private double field_1787;

    public class_312(class_310 client) { field_1779 = client; }
    public void move(double dx, double dy) { field_1789 += dx; field_1787 += dy; }

    public void method_1598(long window, double horizontal, double vertical) {
        if (field_1779.field_1724 == null || vertical == 0) return;
        class_1661 inv = field_1779.field_1724.method_31548();
        inv.field_7545 = Math.floorMod(inv.field_7545 - (int) Math.signum(vertical), 9);
    }

    /**
     * Matches Minecraft only at default sensitivity; the sensitivity and invert-mouse options are
     * not applied.
     */
    public void method_1606(double timeDelta) {
        if (field_1779.field_1724 != null) {
            field_1779.field_1724.yaw += (float) (field_1789 * 0.15);
            field_1779.field_1724.pitch = class_3532.method_15363(field_1779.field_1724.pitch + (float) (field_1787 * 0.15), -90, 90);
        }
        field_1789 = 0;
        field_1787 = 0;
    }
}
