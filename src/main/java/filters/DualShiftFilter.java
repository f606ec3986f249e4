package filters;

import gpu.BaseImageFilter;

/** Haze: distance (firstShift) and slope (secondShift) uniforms. */
public class DualShiftFilter extends BaseImageFilter {
    public float firstShift = 0.2f;
    public final int firstShiftLocation = uniform("distance", firstShift);
    public float secondShift;
    public final int secondShiftLocation = uniform("slope", secondShift);
}
