package filters;

import app.effects.EffectKind27;
import gpu.BaseImageFilter;

/** Vignette: the falloff uniform. */
public class EdgeFadeFilter extends BaseImageFilter implements EffectKind27 {
    public float falloff = 0.5f;
    public final int falloffLocation = uniform("vignetteStart", falloff);
}
