package filters;

import gpu.BaseImageFilter;

/** Sharpen (strength above 0) or blur (below 0): the strength uniform. */
public class SignedStrengthFilter extends BaseImageFilter {
    public float strength;
    public final int strengthLocation = uniform("sharpness", strength);
}
