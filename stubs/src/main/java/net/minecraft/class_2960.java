// Stand-in for Minecraft's Identifier (stubs/).
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }
    /**
     * Unlike Minecraft, nothing is validated, and a leading colon leaves an empty namespace
     * instead of minecraft.
     */
    public static class_2960 parse(String id) { int i = id.indexOf(':'); return i < 0 ? method_60656(id) : new class_2960(id.substring(0, i), id.substring(i + 1)); }
    public java.io.InputStream open() {
        java.io.InputStream in = class_2960.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/" + path);
        if (in == null) throw new IllegalStateException("missing asset " + this);
        return in;
    }
    public boolean exists() { return class_2960.class.getClassLoader().getResource("assets/" + namespace + "/" + path) != null; }
    @Override public String toString() { return namespace + ":" + path; }
}
