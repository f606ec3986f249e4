package filters;

import app.effects.EffectKind16;
import gpu.BaseImageFilter;

/** Threshold: colours brighter than the value become white, the rest black. */
public class DirectValueFilter extends BaseImageFilter implements EffectKind16 {
    public final int valueLocation = uniform("threshold", 0.5f);

    @Override
    protected void pixel(float[] c, float x, float y) {
        c[0] = c[1] = c[2] = luminance(c[0], c[1], c[2]) > getFloat(valueLocation) ? 1f : 0f;
    }
}
