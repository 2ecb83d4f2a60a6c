// Stand-in for Veil's LightData (stubs/): a light's colour and brightness; each kind's toString describes it.
package foundry.veil.api.client.render.light.data;

public abstract class LightData {
    protected float red = 1, green = 1, blue = 1, brightness = 1;

    public LightData setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        return this;
    }
}
