package filters;

import app.effects.EffectKind9;
import gpu.BaseImageFilter;

/** Gamma: each channel is raised to the power of the curve; 1 leaves the picture as it is. */
public class CurveFilter extends BaseImageFilter implements EffectKind9 {
    public float curve = 1f;
    public final int curveLocation = uniform("gamma", curve);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(curveLocation);
        for (int i = 0; i < 3; i++) {
            c[i] = (float) Math.pow(c[i], v);
        }
    }
}
