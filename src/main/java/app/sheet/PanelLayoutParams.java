/*
 * Margin layout parameters for panel children, adding the slideable flag that the drag callback
 * checks before it lets a child be captured. The constructors only forward to MarginLayoutParams.
 */
package app.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PanelLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] LAYOUT_WEIGHT_ATTRS = {16843137};
    /**
     * False unless set, so a child is not draggable by default.
     */
    public boolean slideable;

    public PanelLayoutParams(int width, int height) {
        super(width, height);
    }

    public PanelLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public PanelLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public PanelLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
