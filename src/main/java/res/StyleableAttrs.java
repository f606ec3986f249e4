package res;

/**
 * Attribute sets read by the app's widgets, in ascending id order.
 */
public final class StyleableAttrs {
    public static final int[] viewBackground = {
            android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    private StyleableAttrs() {
    }
}
