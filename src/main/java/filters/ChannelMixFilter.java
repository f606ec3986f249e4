package filters;

import gpu.BaseImageFilter;

/** Colour balance: one uniform value per channel; 0.5 each leaves the picture as it is. */
public class ChannelMixFilter extends BaseImageFilter {
    public float[] channels = {0.5f, 0.5f, 0.5f};
    public final int channelsLocation = uniform("midtones", channels);
}
