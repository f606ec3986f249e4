package filters;

import gpu.BaseImageFilter;

/** Black level: the level uniform. */
public class LevelFilter extends BaseImageFilter {
    public float level = 0f;
    public final int levelLocation = uniform("levelMin", level);
}
