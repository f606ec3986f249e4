package filters;

import app.effects.EffectKind18;
import gpu.BaseImageFilter;

/** Pixelation: the block size uniform. */
public class ScaleFilter extends BaseImageFilter implements EffectKind18 {
    public float scale = 1f;
    public final int scaleLocation = uniform("pixel", scale);
}
