// Stand-in for Minecraft's ShapeContext (stubs/).
package net.minecraft;

public interface class_3726 {}
