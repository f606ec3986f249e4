package assist;

/**
 * How a decoded image is scaled down; the names are those of the Universal Image Loader's own
 * ImageScaleType, which does the work.
 */
public enum ImageScaleType {
    IN_SAMPLE_POWER_OF_2
}
