package filters;

import app.effects.EffectKind16;
import gpu.BaseImageFilter;

/** Threshold: the brightness value uniform. */
public class DirectValueFilter extends BaseImageFilter implements EffectKind16 {
    public final int valueLocation = uniform("threshold", 0.5f);
}
