package filters;

import app.effects.EffectKind15;
import gpu.BaseImageFilter;

/** Shade: darkens each channel by the amount; 0 leaves the picture as it is, 1 is black. */
public class AmountFilter extends BaseImageFilter implements EffectKind15 {
    public float amount;
    public final int amountLocation = uniform("shade", amount);

    public void setAmount(float amount) {
        this.amount = amount;
        setFloat(amountLocation, amount);
    }

    @Override
    protected void pixel(float[] c, float x, float y) {
        float keep = 1f - getFloat(amountLocation);
        for (int i = 0; i < 3; i++) {
            c[i] *= keep;
        }
    }
}
