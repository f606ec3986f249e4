package filters;

import app.effects.EffectKind26;
import gpu.BaseImageFilter;

/** Gain: the strength uniform. */
public class StrengthFilter extends BaseImageFilter implements EffectKind26 {
    public float strength = 1f;
    public final int strengthLocation = uniform("gain", strength);
}
