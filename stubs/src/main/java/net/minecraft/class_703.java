// Stand-in for Minecraft's Particle (stubs/).
package net.minecraft;

public abstract class class_703 {
    protected double field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    protected float field_3841 = 1.0f, field_3844;
    protected int field_3866, field_3847 = 20;
    public boolean dead;

    protected class_703(class_638 world, double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; }
    /**
     * Only ages the particle, while Minecraft's tick also applies velocity, gravity and movement.
     */
    public void method_3070() { if (field_3866++ >= field_3847) dead = true; }
    public int method_3068(float tickDelta) { return 15728880; }
    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);
    public abstract class_3999 method_18122();
}
