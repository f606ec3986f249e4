package filters;

import app.effects.EffectKind7;
import gpu.BaseImageFilter;

/** Exposure in stops: the offset uniform. */
public class WideOffsetFilter extends BaseImageFilter implements EffectKind7 {
    public float offset = 0f;
    public final int offsetLocation = uniform("exposure", offset);
}
