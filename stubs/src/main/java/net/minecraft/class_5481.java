// Stand-in for Minecraft's OrderedText (stubs/): one wrapped line.
package net.minecraft;

public record class_5481(String text) {}
