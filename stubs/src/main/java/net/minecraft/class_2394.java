// Stand-in for Minecraft's ParticleEffect (stubs/).
package net.minecraft;

public interface class_2394 {}
