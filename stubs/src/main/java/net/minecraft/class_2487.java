// Stand-in for Minecraft's NbtCompound (stubs/).
package net.minecraft;

public class class_2487 extends java.util.TreeMap<String, Object> {
    public void method_10556(String key, boolean value) { put(key, value); }
    /**
     * Only a stored Boolean.TRUE reads as true; Minecraft stores booleans as bytes and reads any
     * non-zero byte as true.
     */
    public boolean method_10577(String key) { return Boolean.TRUE.equals(get(key)); }
}
