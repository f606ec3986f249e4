package filters;

import app.effects.EffectKind25;
import gpu.BaseImageFilter;

/** Fade: the fade uniform. */
public class FadeFilter extends BaseImageFilter implements EffectKind25 {
    public float fade = 0f;
    public final int fadeLocation = uniform("fade", fade);
}
