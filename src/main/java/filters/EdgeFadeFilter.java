package filters;

import app.effects.EffectKind27;
import gpu.BaseImageFilter;

/** Vignette: darkens towards the corners, starting further out the higher the falloff. */
public class EdgeFadeFilter extends BaseImageFilter implements EffectKind27 {
    public float falloff = 0.5f;
    public final int falloffLocation = uniform("vignetteStart", falloff);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(falloffLocation);
        float dx = x - 0.5f, dy = y - 0.5f;
        float dark = Math.max(0f, Math.min(1f, ((float) Math.sqrt(dx * dx + dy * dy) - v * 0.7f) / 0.3f));
        for (int i = 0; i < 3; i++) {
            c[i] *= 1f - dark;
        }
    }
}
