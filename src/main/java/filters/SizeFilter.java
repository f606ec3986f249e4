package filters;

import android.graphics.Color;

import app.effects.EffectKind8;
import gpu.BaseImageFilter;

/**
 * Edge detection: the Sobel gradient of the brightness, sampled size pixels away (rounded), as
 * white edges on black. Size 0 finds no edges.
 */
public class SizeFilter extends BaseImageFilter implements EffectKind8 {
    public float size = 1f;
    public final int sizeLocation = uniform("lineSize", size);

    public void setSize(float size) {
        this.size = size;
        setFloat(sizeLocation, size);
    }

    @Override
    protected int[] filterPixels(int[] px, int w, int h) {
        int d = Math.round(getFloat(sizeLocation));
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float tl = luminance(at(px, w, h, x - d, y - d)), t = luminance(at(px, w, h, x, y - d));
                float tr = luminance(at(px, w, h, x + d, y - d)), l = luminance(at(px, w, h, x - d, y));
                float r = luminance(at(px, w, h, x + d, y)), bl = luminance(at(px, w, h, x - d, y + d));
                float b = luminance(at(px, w, h, x, y + d)), br = luminance(at(px, w, h, x + d, y + d));
                float gx = tr + 2f * r + br - tl - 2f * l - bl;
                float gy = bl + 2f * b + br - tl - 2f * t - tr;
                float edge = (float) Math.sqrt(gx * gx + gy * gy);
                out[y * w + x] = argb(Color.alpha(px[y * w + x]), edge, edge, edge);
            }
        }
        return out;
    }
}
