package filters;

import gpu.BaseImageFilter;

/** Tint: the tint colour (r, g, b in 0..1) and the mix uniform. */
public class MixFilter extends BaseImageFilter {
    public final float[] tint;
    public float mix = 0.5f;
    public final int mixLocation = uniform("mixturePercent", mix);

    public MixFilter(float red, float green, float blue) {
        this.tint = new float[]{red, green, blue};
    }
}
