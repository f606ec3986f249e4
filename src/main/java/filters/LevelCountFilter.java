package filters;

import gpu.BaseImageFilter;

/** Posterize: the colour levels uniform. */
public class LevelCountFilter extends BaseImageFilter {
    public int levels = 10;
    public final int levelsLocation = uniform("colorLevels", levels);
}
