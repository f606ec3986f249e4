package filters;

import app.effects.EffectKind4;
import gpu.BaseImageFilter;

/**
 * Crosshatch: dark areas get diagonal lines, coarseScale apart and fineScale wide (both relative
 * to the picture), on white.
 */
public class DualScaleFilter extends BaseImageFilter implements EffectKind4 {
    public float coarseScale = 0.03f;
    public final int coarseScaleLocation = uniform("crossHatchSpacing", coarseScale);
    public float fineScale = 0.003f;
    public final int fineScaleLocation = uniform("lineWidth", fineScale);

    public void setCoarseScale(float coarseScale) {
        this.coarseScale = coarseScale;
        setFloat(coarseScaleLocation, coarseScale);
    }

    @Override
    protected void pixel(float[] c, float x, float y) {
        float spacing = getFloat(coarseScaleLocation);
        boolean line = spacing > 0f && (x + y) % spacing <= getFloat(fineScaleLocation);
        c[0] = c[1] = c[2] = line && luminance(c[0], c[1], c[2]) < 0.6f ? 0f : 1f;
    }
}
