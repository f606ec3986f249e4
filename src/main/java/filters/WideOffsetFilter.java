package filters;

import app.effects.EffectKind7;
import gpu.BaseImageFilter;

/** Exposure in stops: each channel is scaled by 2 to the power of the offset. */
public class WideOffsetFilter extends BaseImageFilter implements EffectKind7 {
    public float offset = 0f;
    public final int offsetLocation = uniform("exposure", offset);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(offsetLocation);
        float scale = (float) Math.pow(2.0, v);
        for (int i = 0; i < 3; i++) {
            c[i] *= scale;
        }
    }
}
