package filters;

/**
 * The grayscale colour matrix as a filter class of its own, so the filter editor tells it apart
 * from invert.
 */
public class GrayscaleFilter extends ColorMatrixFilter {
    public GrayscaleFilter() {
        super(GRAYSCALE);
    }
}
