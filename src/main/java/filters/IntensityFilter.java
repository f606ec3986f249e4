package filters;

import app.effects.EffectKind11;
import gpu.BaseImageFilter;

/** Monochrome: the intensity uniform. */
public class IntensityFilter extends BaseImageFilter implements EffectKind11 {
    public float intensity = 1f;
    public final int intensityLocation = uniform("intensity", intensity);
}
