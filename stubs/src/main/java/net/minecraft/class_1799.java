// Stand-in for Minecraft's ItemStack (stubs/): an item, a count and components over the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; components = item == null ? new HashMap<>() : new HashMap<>(this.item.settings.components); }
    /**
     * An empty stack gives null here, where Minecraft gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public int method_7914() { return item == null ? 64 : item.settings.maxCount; }
    public void method_7933(int n) { count += n; }
    public void method_7934(int n) { count -= n; }
    public void method_7939(int n) { count = n; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1799 method_7972() { class_1799 c = new class_1799(item, count); c.components.clear(); c.components.putAll(components); return c; }
    public static boolean method_7973(class_1799 a, class_1799 b) { return a.method_7947() == b.method_7947() && method_31577(a, b); }
    public boolean method_31574(class_1792 i) { return !method_7960() && item == i; }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && (a.method_7960() || a.components.equals(b.components)); }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    /**
     * Minecraft prints the count then the item; this prints the item id, x and count, then each
     * component.
     */
    @Override public String toString() {
        if (method_7960()) return "empty";
        StringBuilder s = new StringBuilder(class_7923.field_41178.getId(item) + " x" + count);
        components.forEach((t, v) -> s.append(' ').append(class_7923.field_49658.getId(t)).append('=').append(v));
        return s.toString();
    }
}
