package filters;

import android.graphics.Color;

import app.effects.EffectKind23;
import gpu.BaseImageFilter;

/**
 * Sharpen: each pixel moves away from (strength above 0) or towards (below 0) the mean of its four
 * neighbours.
 */
public class SignedStrengthFilter extends BaseImageFilter implements EffectKind23 {
    public float strength;
    public final int strengthLocation = uniform("sharpness", strength);

    @Override
    protected int[] filterPixels(int[] px, int w, int h) {
        float s = getFloat(strengthLocation);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                int[] n = {at(px, w, h, x - 1, y), at(px, w, h, x + 1, y), at(px, w, h, x, y - 1), at(px, w, h, x, y + 1)};
                float[] c = {Color.red(p), Color.green(p), Color.blue(p)};
                for (int q : n) {
                    c[0] += s * (Color.red(p) - Color.red(q));
                    c[1] += s * (Color.green(p) - Color.green(q));
                    c[2] += s * (Color.blue(p) - Color.blue(q));
                }
                out[y * w + x] = argb(Color.alpha(p), c[0] / 255f, c[1] / 255f, c[2] / 255f);
            }
        }
        return out;
    }
}
