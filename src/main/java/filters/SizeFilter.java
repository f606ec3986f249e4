package filters;

import app.effects.EffectKind8;
import gpu.BaseImageFilter;

/** Edge detection: the line size uniform. */
public class SizeFilter extends BaseImageFilter implements EffectKind8 {
    public float size = 1f;
    public final int sizeLocation = uniform("lineSize", size);

    public void setSize(float size) {
        this.size = size;
        setFloat(sizeLocation, size);
    }
}
