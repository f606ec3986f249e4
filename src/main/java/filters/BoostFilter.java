package filters;

import gpu.BaseImageFilter;

/** Saturation: the boost uniform; 0 is grey, 1 leaves the picture as it is. */
public class BoostFilter extends BaseImageFilter {
    public float boost = 1f;
    public final int boostLocation = uniform("saturation", boost);
}
