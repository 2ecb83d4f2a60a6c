// Stand-in for Minecraft's Registry (stubs/): id to value, a second registration of an id fails.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("duplicate registration " + id);
        return entry;
    }
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return method_10230(registry, key.value(), entry); }
    /**
     * Unknown ids and values give null here, where Minecraft's block and item registries fall back
     * to air.
     */
    public T get(class_2960 id) { return entries.get(id); }
    public class_2960 getId(Object value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
