package filters;

import app.effects.EffectKind14;
import gpu.BaseImageFilter;

/** Hue: the angle uniform, in radians. */
public class AngleFilter extends BaseImageFilter implements EffectKind14 {
    public float degrees;
    public final int angleLocation = uniform("hueAdjust", 0f);
}
