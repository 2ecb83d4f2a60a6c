// Stand-in for Minecraft's VertexSorter (stubs/).
package net.minecraft;

public class class_8251 {}
