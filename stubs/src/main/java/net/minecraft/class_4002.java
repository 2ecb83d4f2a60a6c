// Stand-in for Minecraft's SpriteProvider (stubs/).
package net.minecraft;

public interface class_4002 {}
