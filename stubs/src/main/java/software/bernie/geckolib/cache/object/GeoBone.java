// Stand-in for GeckoLib's GeoBone (stubs/): a bone at rest (no animation offset, unit scale), rotation from the geo file.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final GeoBone parent;
    private final float rotX, rotY, rotZ;

    public GeoBone(GeoBone parent, float rotX, float rotY, float rotZ) {
        this.parent = parent;
        this.rotX = rotX;
        this.rotY = rotY;
        this.rotZ = rotZ;
    }

    public GeoBone getParent() { return parent; }

    public float getPosX() { return 0; }

    public float getPosY() { return 0; }

    public float getPosZ() { return 0; }

    public float getRotX() { return rotX; }

    public float getRotY() { return rotY; }

    public float getRotZ() { return rotZ; }

    public float getScaleX() { return 1; }

    public float getScaleY() { return 1; }

    public float getScaleZ() { return 1; }
}
