package filters;

import gpu.BaseImageFilter;

/** Hue: the angle uniform, in radians. */
public class AngleFilter extends BaseImageFilter {
    public float degrees;
    public final int angleLocation = uniform("hueAdjust", 0f);
}
