package filters;

import gpu.BaseImageFilter;

/** Pixelation: the block size uniform. */
public class ScaleFilter extends BaseImageFilter {
    public float scale = 1f;
    public final int scaleLocation = uniform("pixel", scale);
}
