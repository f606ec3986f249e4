package filters;

import gpu.BaseImageFilter;

/** Gamma: the curve uniform; 1 leaves the picture as it is. */
public class CurveFilter extends BaseImageFilter {
    public float curve = 1f;
    public final int curveLocation = uniform("gamma", curve);
}
