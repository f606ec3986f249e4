package filters;

import app.effects.EffectKind10;
import gpu.BaseImageFilter;

/** Tint: mixes each colour towards the tint colour (r, g, b in 0..1) by mix. */
public class MixFilter extends BaseImageFilter implements EffectKind10 {
    public final float[] tint;
    public float mix = 0.5f;
    public final int mixLocation = uniform("mixturePercent", mix);

    public MixFilter(float red, float green, float blue) {
        this.tint = new float[]{red, green, blue};
    }

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(mixLocation);
        for (int i = 0; i < 3; i++) {
            c[i] += (tint[i] - c[i]) * v;
        }
    }
}
