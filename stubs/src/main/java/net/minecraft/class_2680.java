// Stand-in for Minecraft's BlockState (stubs/): a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }
    /**
     * Any property is accepted, though Minecraft throws for one the block lacks, and each call
     * returns a new object.
     */
    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> v = new LinkedHashMap<>(values);
        v.put(property, value);
        return new class_2680(block, v);
    }
    @Override public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return class_7923.field_41175.getId(block) + (values.isEmpty() ? "" : values.toString()); }
}
