package filters;

import app.effects.EffectKind19;
import gpu.BaseImageFilter;

/** Posterize: the colour levels uniform. */
public class LevelCountFilter extends BaseImageFilter implements EffectKind19 {
    public int levels = 10;
    public final int levelsLocation = uniform("colorLevels", levels);
}
