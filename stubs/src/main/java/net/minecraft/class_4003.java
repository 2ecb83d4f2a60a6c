// Stand-in for Minecraft's SpriteBillboardParticle (stubs/): one sprite spanning the whole texture.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected float field_17867 = 0.1f;

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }
    protected void method_18140(class_4002 provider) {}
    protected float method_18133() { return 0; }
    protected float method_18134() { return 1; }
    protected float method_18135() { return 0; }
    protected float method_18136() { return 1; }
}
