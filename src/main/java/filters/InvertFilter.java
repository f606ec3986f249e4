package filters;

/**
 * The inverting colour matrix as a filter class of its own, so the filter editor tells it apart
 * from grayscale.
 */
public class InvertFilter extends ColorMatrixFilter {
    public InvertFilter() {
        super(INVERT);
    }
}
