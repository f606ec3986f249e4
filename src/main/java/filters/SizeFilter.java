/*
 * Holds the line size as a field and uniform 0, starting at 1.
 */
package filters;

import gpu.BaseImageFilter;

/** Edge detection: the line size uniform. */
public class SizeFilter extends BaseImageFilter {
    public float size = 1f;
    public final int sizeLocation = uniform("lineSize", size);

    /**
     * Updates the field and the uniform together.
     */
    public void setSize(float size) {
        this.size = size;
        setFloat(sizeLocation, size);
    }
}
