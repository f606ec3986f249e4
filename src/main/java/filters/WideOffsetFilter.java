package filters;

import gpu.BaseImageFilter;

/** Exposure in stops: the offset uniform. */
public class WideOffsetFilter extends BaseImageFilter {
    public float offset = 0f;
    public final int offsetLocation = uniform("exposure", offset);
}
