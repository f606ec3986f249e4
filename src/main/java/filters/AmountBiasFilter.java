package filters;

import app.effects.EffectKind1;
import gpu.BaseImageFilter;

/** Shift: adds amount times bias to each channel. */
public class AmountBiasFilter extends BaseImageFilter implements EffectKind1 {
    public float amount = 0.5f;
    public final int amountLocation = uniform("amount", amount);
    public float bias;
    public final int biasLocation = uniform("bias", bias);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float shift = getFloat(amountLocation) * getFloat(biasLocation);
        for (int i = 0; i < 3; i++) {
            c[i] += shift;
        }
    }
}
