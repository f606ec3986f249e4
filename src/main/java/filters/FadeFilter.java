package filters;

import app.effects.EffectKind25;
import gpu.BaseImageFilter;

/** Fade: washes each colour towards white by the fade. */
public class FadeFilter extends BaseImageFilter implements EffectKind25 {
    public float fade = 0f;
    public final int fadeLocation = uniform("fade", fade);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(fadeLocation);
        for (int i = 0; i < 3; i++) {
            c[i] += (1f - c[i]) * v;
        }
    }
}
