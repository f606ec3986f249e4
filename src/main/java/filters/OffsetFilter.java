package filters;

import gpu.BaseImageFilter;

/** Brightness: the offset uniform; 0 leaves the picture as it is. */
public class OffsetFilter extends BaseImageFilter {
    public float offset = 0f;
    public final int offsetLocation = uniform("brightness", offset);
}
