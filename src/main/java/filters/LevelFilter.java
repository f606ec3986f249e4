package filters;

import app.effects.EffectKind17;
import gpu.BaseImageFilter;

/** Black level: values below the level become black and the rest are stretched to full range. */
public class LevelFilter extends BaseImageFilter implements EffectKind17 {
    public float level = 0f;
    public final int levelLocation = uniform("levelMin", level);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float v = getFloat(levelLocation);
        float range = Math.max(1f - v, 0.01f);
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - v) / range;
        }
    }
}
