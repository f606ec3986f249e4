package filters;

import app.effects.EffectKind26;
import gpu.BaseImageFilter;

/** Gain: multiplies each channel by the strength. */
public class StrengthFilter extends BaseImageFilter implements EffectKind26 {
    public float strength = 1f;
    public final int strengthLocation = uniform("gain", strength);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(strengthLocation);
        for (int i = 0; i < 3; i++) {
            c[i] *= v;
        }
    }
}
