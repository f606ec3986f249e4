package filters;

import app.effects.EffectKind28;
import gpu.BaseImageFilter;

/** White balance: below 5000 K warms the picture (more red, less blue), above cools it. */
public class TemperatureFilter extends BaseImageFilter implements EffectKind28 {
    public float temperature = 5000f;
    public final int temperatureLocation = uniform("temperature", temperature);

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        setFloat(temperatureLocation, temperature);
    }

    @Override
    protected void pixel(float[] c, float x, float y) {
        float warm = (5000f - getFloat(temperatureLocation)) / 3000f * 0.1f;
        c[0] += warm;
        c[2] -= warm;
    }
}
