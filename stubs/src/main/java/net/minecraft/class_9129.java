// Stand-in for Minecraft's RegistryByteBuf (stubs/): a queue of written values.
package net.minecraft;

public class class_9129 extends java.util.ArrayDeque<Object> {}
