package filters;

import gpu.BaseImageFilter;

/** Fade: the fade uniform. */
public class FadeFilter extends BaseImageFilter {
    public float fade = 0f;
    public final int fadeLocation = uniform("fade", fade);
}
