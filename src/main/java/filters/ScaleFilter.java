package filters;

import app.effects.EffectKind18;
import gpu.BaseImageFilter;

/** Pixelation: blocks of scale pixels (rounded) take the colour of their top left pixel. */
public class ScaleFilter extends BaseImageFilter implements EffectKind18 {
    public float scale = 1f;
    public final int scaleLocation = uniform("pixel", scale);

    @Override
    protected int[] filterPixels(int[] px, int w, int h) {
        int block = Math.max(1, Math.round(getFloat(scaleLocation)));
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = px[(y - y % block) * w + x - x % block];
            }
        }
        return out;
    }
}
