package filters;

import gpu.BaseImageFilter;

/**
 * A fixed colour matrix: each output channel is a weighted sum of r, g, b plus an offset (one row
 * of four per channel). It has no setting to adjust.
 */
public class ColorMatrixFilter extends BaseImageFilter {
    public static final float[] GRAYSCALE = {
            0.2125f, 0.7154f, 0.0721f, 0f, 0.2125f, 0.7154f, 0.0721f, 0f, 0.2125f, 0.7154f, 0.0721f, 0f};
    public static final float[] INVERT = {-1f, 0f, 0f, 1f, 0f, -1f, 0f, 1f, 0f, 0f, -1f, 1f};

    public final float[] matrix;

    public ColorMatrixFilter(float[] matrix) {
        this.matrix = matrix;
    }
}
