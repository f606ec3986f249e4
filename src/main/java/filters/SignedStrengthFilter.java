package filters;

import app.effects.EffectKind23;
import gpu.BaseImageFilter;

/** Sharpen (strength above 0) or blur (below 0): the strength uniform. */
public class SignedStrengthFilter extends BaseImageFilter implements EffectKind23 {
    public float strength;
    public final int strengthLocation = uniform("sharpness", strength);
}
