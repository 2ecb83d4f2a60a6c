// Stand-in for Minecraft's Item (stubs/).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }
    @Override public class_1792 method_8389() { return this; }
    public class_2561 method_7848() { class_2960 id = class_7923.field_41178.getId(this); return class_2561.method_43471("item." + id.namespace() + "." + id.path()); }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) { return true; }

    public static class class_1793 {
        int maxCount = 64;
        final Map<class_9331<?>, Object> components = new HashMap<>();
        public class_1793 method_7889(int max) { maxCount = max; return this; }
        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; }
    }

    public interface class_9635 {}
}
