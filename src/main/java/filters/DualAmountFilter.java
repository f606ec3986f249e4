package filters;

import gpu.BaseImageFilter;

/** Shadows and highlights: two amount uniforms; 0 and 1 leave the picture as it is. */
public class DualAmountFilter extends BaseImageFilter {
    public float firstAmount;
    public final int firstAmountLocation = uniform("shadows", firstAmount);
    public float secondAmount = 1f;
    public final int secondAmountLocation = uniform("highlights", secondAmount);
}
