package filters;

import app.effects.EffectKind3;
import gpu.BaseImageFilter;

/** Contrast around mid grey: a gain of 1 leaves the picture as it is. */
public class GainFilter extends BaseImageFilter implements EffectKind3 {
    public float gain = 1f;
    public final int gainLocation = uniform("contrast", gain);
}
