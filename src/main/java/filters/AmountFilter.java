package filters;

import gpu.BaseImageFilter;

/** Shade: the amount uniform; 0 leaves the picture as it is, 1 is black. */
public class AmountFilter extends BaseImageFilter {
    public float amount;
    public final int amountLocation = uniform("shade", amount);

    public void setAmount(float amount) {
        this.amount = amount;
        setFloat(amountLocation, amount);
    }
}
