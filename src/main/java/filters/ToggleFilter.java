package filters;

import gpu.BaseImageFilter;

/**
 * Red channel: the amount uniform. Until a renderer has drawn with it (active) the amount
 * is only kept; the first draw writes the kept amount to the uniform.
 */
public class ToggleFilter extends BaseImageFilter {
    public float amount = 1f;
    public final int amountLocation = uniform("red", amount);

    @Override
    protected void onInit() {
        setFloat(amountLocation, amount);
    }
}
