// Stand-in for Minecraft's Formatting (stubs/).
package net.minecraft;

public enum class_124 { field_1054, field_1067, field_1080;
    /**
     * Minecraft's toString gives a section-sign code, not a name.
     */
    @Override public String toString() { return switch (this) { case field_1054 -> "yellow"; case field_1067 -> "bold"; case field_1080 -> "gray"; }; }
}
