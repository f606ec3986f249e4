package filters;

import gpu.BaseImageFilter;

/** Emboss: a 3x3 convolution kernel uniform. */
public class KernelFilter extends BaseImageFilter {
    public float strength = 1f;
    public float[] kernel = {-2f, -1f, 0f, -1f, 1f, 1f, 0f, 1f, 2f};
    public final int kernelLocation = uniform("convolutionMatrix", kernel);
}
