// Stand-in for Minecraft's AbstractBlock (stubs/): settings, block states and the overridable block hooks.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 {
    public final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }
    /**
     * Returns null here, while in Minecraft this is abstract and each block supplies its codec.
     */
    public MapCodec<? extends class_4970> method_53969() { return null; }
    protected static <B extends class_4970> MapCodec<B> method_54094(Function<class_2251, B> factory) { return MapCodec.of(factory); }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9530(state, world, pos, context); }
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) { return false; }
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    public class_1269 use(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return method_55766(state, world, pos, player, hit); }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state) {}
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1937 world, class_2338 pos, class_2338 neighborPos) { return state; }

    public static class class_2251 {
        int luminance;
        public class_2498 sounds = class_2498.field_11544;
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Map colour, strength and non-opaque settings are dropped here, while Minecraft's
         * settings keep them.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9626(class_2498 group) { sounds = group; return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_22488() { return this; }
        /**
         * Takes one fixed level, where Minecraft's settings take a function of the block state.
         */
        class_2251 luminance(int l) { luminance = l; return this; }
    }

    public abstract static class class_4971 {
        final class_2248 block;
        final Map<class_2769<?>, Comparable<?>> values;

        class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
        public class_2248 method_26204() { return block; }
        public int method_26213() { return block.settings.luminance; }
        public boolean method_26234(class_1922 world, class_2338 pos) { return block.method_9549((class_2680) this, world, pos, null).equals(class_259.method_1077()); }
        public boolean method_27852(class_2248 b) { return block == b; }
        public boolean method_31709() { return block instanceof class_2343; }
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
        public Collection<class_2769<?>> method_28501() { return values.keySet(); }
    }
}
