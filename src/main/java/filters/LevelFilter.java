package filters;

import app.effects.EffectKind17;
import gpu.BaseImageFilter;

/** Black level: the level uniform. */
public class LevelFilter extends BaseImageFilter implements EffectKind17 {
    public float level = 0f;
    public final int levelLocation = uniform("levelMin", level);
}
