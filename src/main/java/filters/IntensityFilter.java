/*
 * One float uniform at location 0, given the field's starting value 1.
 */
package filters;

import gpu.BaseImageFilter;

/** Monochrome: the intensity uniform. */
public class IntensityFilter extends BaseImageFilter {
    public float intensity = 1f;
    public final int intensityLocation = uniform("intensity", intensity);
}
