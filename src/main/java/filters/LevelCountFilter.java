package filters;

import app.effects.EffectKind19;
import gpu.BaseImageFilter;

/** Posterize: each channel is rounded to the nearest of levels steps. */
public class LevelCountFilter extends BaseImageFilter implements EffectKind19 {
    public int levels = 10;
    public final int levelsLocation = uniform("colorLevels", levels);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(levelsLocation);
        for (int i = 0; i < 3; i++) {
            c[i] = (float) Math.floor(c[i] * v + 0.5f) / v;
        }
    }
}
