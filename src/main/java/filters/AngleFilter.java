package filters;

import app.effects.EffectKind14;
import gpu.BaseImageFilter;

/** Hue: turns each colour around the grey axis by the angle uniform, in radians. */
public class AngleFilter extends BaseImageFilter implements EffectKind14 {
    public float degrees;
    public final int angleLocation = uniform("hueAdjust", 0f);

    @Override
    protected void pixel(float[] c, float x, float y) {
        float angle = getFloat(angleLocation);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle) * 0.57735027f;
        float same = cos + (1f - cos) / 3f;
        float next = (1f - cos) / 3f - sin;
        float prev = (1f - cos) / 3f + sin;
        float r = c[0], g = c[1], b = c[2];
        c[0] = r * same + g * next + b * prev;
        c[1] = r * prev + g * same + b * next;
        c[2] = r * next + g * prev + b * same;
    }
}
