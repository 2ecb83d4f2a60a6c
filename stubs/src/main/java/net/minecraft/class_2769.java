// Stand-in for Minecraft's Property (stubs/).
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    public final String name;

    public class_2769(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
