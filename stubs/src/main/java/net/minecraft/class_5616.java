// Stand-in for Minecraft's BlockEntityRendererFactories (stubs/): one renderer per type, made on first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();
    private static final Map<class_2591<?>, class_827<?>> RENDERERS = new HashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { FACTORIES.put(type, factory); }
    @SuppressWarnings("unchecked")
    public static class_827<class_2586> get(class_2591<?> type) {
        // Renderers are made lazily on first get, not at resource reload as in Minecraft, and an
        // unregistered type gives null.
        return (class_827<class_2586>) RENDERERS.computeIfAbsent(type, t -> FACTORIES.containsKey(t) ? FACTORIES.get(t).create(new class_5614.class_5615()) : null);
    }
}
