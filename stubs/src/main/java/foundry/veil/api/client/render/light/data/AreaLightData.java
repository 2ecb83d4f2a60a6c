// Stand-in for Veil's AreaLightData (stubs/): a light at a position; the orientation maps world to light space, the light shining along light-space +Z; angle, distance and size are not shown.
package foundry.veil.api.client.render.light.data;

import java.util.Locale;
import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.joml.Vector3f;

public class AreaLightData extends LightData {
    private final Vector3d position = new Vector3d();
    private final Quaternionf orientation = new Quaternionf();

    public AreaLightData setBrightness(float brightness) { this.brightness = brightness; return this; }

    public AreaLightData setAngle(float angle) { return this; }

    public AreaLightData setDistance(float distance) { return this; }

    public AreaLightData setSize(double width, double height) { return this; }

    public Vector3d getPosition() { return position; }

    public Quaternionf getOrientation() { return orientation; }

    @Override
    public String toString() {
        Vector3f dir = orientation.transformInverse(new Vector3f(0, 0, 1));
        return String.format(Locale.ROOT, "area (%.2f, %.2f, %.2f) dir (%.2f, %.2f, %.2f) brightness %.2f", position.x, position.y, position.z, dir.x, dir.y, dir.z, brightness);
    }
}
