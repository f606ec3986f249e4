package filters;

import gpu.BaseImageFilter;

/** Threshold: the brightness value uniform. */
public class DirectValueFilter extends BaseImageFilter {
    public final int valueLocation = uniform("threshold", 0.5f);
}
