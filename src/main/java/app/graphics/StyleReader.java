package app.graphics;

/**
 * Reads the style of a font entry: onInterceptValue gives its weight, onInterceptKey whether it is
 * italic.
 */
public interface StyleReader {
    int onInterceptValue(Object entry);

    boolean onInterceptKey(Object entry);
}
