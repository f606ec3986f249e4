package filters;

import app.effects.EffectKind13;
import gpu.BaseImageFilter;

/**
 * Shadows and highlights: firstAmount lifts the dark tones, and a secondAmount below 1 pulls the
 * bright tones down. 0 and 1 leave the picture as it is.
 */
public class DualAmountFilter extends BaseImageFilter implements EffectKind13 {
    public float firstAmount;
    public final int firstAmountLocation = uniform("shadows", firstAmount);
    public float secondAmount = 1f;
    public final int secondAmountLocation = uniform("highlights", secondAmount);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float shadows = getFloat(firstAmountLocation);
        float highlights = getFloat(secondAmountLocation);
        for (int i = 0; i < 3; i++) {
            c[i] += shadows * (1f - c[i]) * (1f - c[i]) * 0.5f - (1f - highlights) * c[i] * c[i] * 0.5f;
        }
    }
}
