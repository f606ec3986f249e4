package filters;

import app.effects.EffectKind0;
import gpu.BaseImageFilter;

/** Brightness: adds the offset to each channel; 0 leaves the picture as it is. */
public class OffsetFilter extends BaseImageFilter implements EffectKind0 {
    public float offset = 0f;
    public final int offsetLocation = uniform("brightness", offset);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(offsetLocation);
        for (int i = 0; i < 3; i++) {
            c[i] += v;
        }
    }
}
