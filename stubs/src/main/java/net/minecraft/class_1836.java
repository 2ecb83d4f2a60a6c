// Stand-in for Minecraft's TooltipType (stubs/).
package net.minecraft;

public interface class_1836 {}
