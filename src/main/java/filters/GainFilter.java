package filters;

import app.effects.EffectKind3;
import gpu.BaseImageFilter;

/** Contrast around mid grey: a gain of 1 leaves the picture as it is. */
public class GainFilter extends BaseImageFilter implements EffectKind3 {
    public float gain = 1f;
    public final int gainLocation = uniform("contrast", gain);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(gainLocation);
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - 0.5f) * v + 0.5f;
        }
    }
}
