// Stand-in for Minecraft's Screen (stubs/).
package net.minecraft;

public class class_437 {}
