package filters;

import app.effects.EffectKind22;
import gpu.BaseImageFilter;

/** Sepia: the factor uniform. */
public class FactorFilter extends BaseImageFilter implements EffectKind22 {
    public float factor = 1f;
    public final int factorLocation = uniform("intensity", factor);
}
