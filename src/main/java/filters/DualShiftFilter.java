package filters;

import app.effects.EffectKind12;
import gpu.BaseImageFilter;

/**
 * Haze: removes (or, when negative, adds) a white veil of firstShift at the top of the picture
 * that changes by secondShift towards the bottom.
 */
public class DualShiftFilter extends BaseImageFilter implements EffectKind12 {
    public float firstShift = 0.2f;
    public final int firstShiftLocation = uniform("distance", firstShift);
    public float secondShift;
    public final int secondShiftLocation = uniform("slope", secondShift);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float haze = getFloat(firstShiftLocation) + getFloat(secondShiftLocation) * y;
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - haze) / (1f - haze);
        }
    }
}
