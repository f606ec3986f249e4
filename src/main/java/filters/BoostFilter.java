package filters;

import app.effects.EffectKind21;
import gpu.BaseImageFilter;

/** Saturation: scales each colour's distance from its grey; 0 is grey, 1 leaves it as it is. */
public class BoostFilter extends BaseImageFilter implements EffectKind21 {
    public float boost = 1f;
    public final int boostLocation = uniform("saturation", boost);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(boostLocation);
        float grey = luminance(c[0], c[1], c[2]);
        for (int i = 0; i < 3; i++) {
            c[i] = grey + (c[i] - grey) * v;
        }
    }
}
