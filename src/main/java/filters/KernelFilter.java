package filters;

import android.graphics.Color;

import app.effects.EffectKind6;
import gpu.BaseImageFilter;

/** Emboss: a 3x3 convolution with the kernel, row by row around each pixel. */
public class KernelFilter extends BaseImageFilter implements EffectKind6 {
    public float strength = 1f;
    public float[] kernel = {-2f, -1f, 0f, -1f, 1f, 1f, 0f, 1f, 2f};
    public final int kernelLocation = uniform("convolutionMatrix", kernel);

    @Override
    protected int[] filterPixels(int[] px, int w, int h) {
        float[] k = getUniform(kernelLocation);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0f, g = 0f, b = 0f;
                for (int i = 0; i < 9; i++) {
                    int p = at(px, w, h, x + i % 3 - 1, y + i / 3 - 1);
                    r += k[i] * Color.red(p) / 255f;
                    g += k[i] * Color.green(p) / 255f;
                    b += k[i] * Color.blue(p) / 255f;
                }
                out[y * w + x] = argb(Color.alpha(px[y * w + x]), r, g, b);
            }
        }
        return out;
    }
}
