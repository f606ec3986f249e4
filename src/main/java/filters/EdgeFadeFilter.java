/*
 * Declares one float uniform at location 0, starting at the field's 0.5.
 */
package filters;

import gpu.BaseImageFilter;

/** Vignette: the falloff uniform. */
public class EdgeFadeFilter extends BaseImageFilter {
    public float falloff = 0.5f;
    public final int falloffLocation = uniform("vignetteStart", falloff);
}
