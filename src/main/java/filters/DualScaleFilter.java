/*
 * Holds the crosshatch spacing and line width as fields mirrored in uniforms 0 and 1.
 */
package filters;

import gpu.BaseImageFilter;

/** Crosshatch: line spacing (coarseScale) and line width (fineScale) uniforms. */
public class DualScaleFilter extends BaseImageFilter {
    public float coarseScale = 0.03f;
    public final int coarseScaleLocation = uniform("crossHatchSpacing", coarseScale);
    public float fineScale = 0.003f;
    public final int fineScaleLocation = uniform("lineWidth", fineScale);

    /**
     * Writes both the field and uniform 0; assigning the field alone does not change the uniform.
     */
    public void setCoarseScale(float coarseScale) {
        this.coarseScale = coarseScale;
        setFloat(coarseScaleLocation, coarseScale);
    }
}
