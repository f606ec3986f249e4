package filters;

import app.effects.EffectKind22;
import gpu.BaseImageFilter;

/** Sepia: mixes each colour towards its sepia tone by the factor. */
public class FactorFilter extends BaseImageFilter implements EffectKind22 {
    public float factor = 1f;
    public final int factorLocation = uniform("intensity", factor);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(factorLocation);
        float r = c[0], g = c[1], b = c[2];
        c[0] = r + (0.393f * r + 0.769f * g + 0.189f * b - r) * v;
        c[1] = g + (0.349f * r + 0.686f * g + 0.168f * b - g) * v;
        c[2] = b + (0.272f * r + 0.534f * g + 0.131f * b - b) * v;
    }
}
