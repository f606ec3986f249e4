/*
 * Declares amount at uniform location 0 (start 0.5) and bias at location 1 (start 0).
 */
package filters;

import gpu.BaseImageFilter;

/** Shift: amount and bias uniforms. */
public class AmountBiasFilter extends BaseImageFilter {
    public float amount = 0.5f;
    public final int amountLocation = uniform("amount", amount);
    public float bias;
    public final int biasLocation = uniform("bias", bias);
}
