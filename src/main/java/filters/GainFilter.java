package filters;

import gpu.BaseImageFilter;

/** Contrast around mid grey: a gain of 1 leaves the picture as it is. */
public class GainFilter extends BaseImageFilter {
    public float gain = 1f;
    public final int gainLocation = uniform("contrast", gain);
}
