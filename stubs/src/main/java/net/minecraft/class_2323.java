// Stand-in for Minecraft's DoorBlock (stubs/): two halves, opened and closed by use; a half alone breaks.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2746 field_10945 = new class_2746("open");
    public static final class_2754<class_2756> field_10946 = new class_2754<>("half");

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10946, class_2756.field_12607).method_11657(field_10945, false));
    }
    @Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state) { world.method_8652(pos.method_10084(), state.method_11657(field_10946, class_2756.field_12609), 3); }
    // A half whose other half is no longer this door cannot stand.
    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1937 world, class_2338 pos, class_2338 neighborPos) {
        boolean lower = state.method_11654(field_10946) == class_2756.field_12607;
        // Unlike Minecraft, a lower half is not removed when its floor goes, and a surviving half
        // copies nothing from its partner.
        return direction == (lower ? class_2350.field_11036 : class_2350.field_11033) && !neighborState.method_27852(this) ? class_2246.field_10124.method_9564() : state;
    }
    /**
     * Every door type opens by hand here, with no sound; Minecraft refuses to open some types,
     * such as iron, by hand.
     */
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        boolean open = !state.method_11654(field_10945);
        class_2338 other = state.method_11654(field_10946) == class_2756.field_12609 ? new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260()) : pos.method_10084();
        world.method_8652(pos, state.method_11657(field_10945, open), 10);
        if (world.method_8320(other).method_27852(this)) world.method_8652(other, world.method_8320(other).method_11657(field_10945, open), 10);
        return class_1269.field_5812;
    }
}
