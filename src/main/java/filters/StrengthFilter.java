/*
 * Declares one float uniform at location 0, starting from the field's 1.
 */
package filters;

import gpu.BaseImageFilter;

/** Gain: the strength uniform. */
public class StrengthFilter extends BaseImageFilter {
    public float strength = 1f;
    public final int strengthLocation = uniform("gain", strength);
}
