package filters;

import app.effects.EffectKind2;
import gpu.BaseImageFilter;

/** Colour balance: channel i is scaled by 0.5 + channels[i], so 0.5 each leaves it as it is. */
public class ChannelMixFilter extends BaseImageFilter implements EffectKind2 {
    public float[] channels = {0.5f, 0.5f, 0.5f};
    public final int channelsLocation = uniform("midtones", channels);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float[] v = getUniform(channelsLocation);
        for (int i = 0; i < 3; i++) {
            c[i] *= 0.5f + v[i];
        }
    }
}
