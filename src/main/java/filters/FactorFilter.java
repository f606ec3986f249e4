/*
 * Declares a single float uniform at location 0, seeded from the field's 1.
 */
package filters;

import gpu.BaseImageFilter;

/** Sepia: the factor uniform. */
public class FactorFilter extends BaseImageFilter {
    public float factor = 1f;
    public final int factorLocation = uniform("intensity", factor);
}
