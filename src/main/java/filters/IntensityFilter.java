package filters;

import app.effects.EffectKind11;
import gpu.BaseImageFilter;

/** Monochrome: mixes each colour towards its grey by the intensity. */
public class IntensityFilter extends BaseImageFilter implements EffectKind11 {
    public float intensity = 1f;
    public final int intensityLocation = uniform("intensity", intensity);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(intensityLocation);
        float grey = luminance(c[0], c[1], c[2]);
        for (int i = 0; i < 3; i++) {
            c[i] += (grey - c[i]) * v;
        }
    }
}
