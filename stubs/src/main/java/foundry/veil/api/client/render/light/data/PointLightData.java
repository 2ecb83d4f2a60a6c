// Stand-in for Veil's PointLightData (stubs/): a light at a point, with a radius.
package foundry.veil.api.client.render.light.data;

import java.util.Locale;

public class PointLightData extends LightData {
    private double x, y, z;
    private float radius = 1;

    public PointLightData setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public PointLightData setRadius(float radius) { this.radius = radius; return this; }

    public PointLightData setBrightness(float brightness) { this.brightness = brightness; return this; }

    @Override
    public PointLightData setColor(float red, float green, float blue) { super.setColor(red, green, blue); return this; }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "point (%.2f, %.2f, %.2f) color (%.2f, %.2f, %.2f) radius %.2f brightness %.2f", x, y, z, red, green, blue, radius, brightness);
    }
}
