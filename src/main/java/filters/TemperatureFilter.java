package filters;

import gpu.BaseImageFilter;

/** White balance: the temperature uniform, 5000 K leaves the picture as it is. */
public class TemperatureFilter extends BaseImageFilter {
    public float temperature = 5000f;
    public final int temperatureLocation = uniform("temperature", temperature);

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        setFloat(temperatureLocation, temperature);
    }
}
