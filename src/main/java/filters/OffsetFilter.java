package filters;

import app.effects.EffectKind0;
import gpu.BaseImageFilter;

/** Brightness: the offset uniform; 0 leaves the picture as it is. */
public class OffsetFilter extends BaseImageFilter implements EffectKind0 {
    public float offset = 0f;
    public final int offsetLocation = uniform("brightness", offset);
}
