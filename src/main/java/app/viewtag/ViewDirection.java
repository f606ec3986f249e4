package app.viewtag;

import android.view.View;

/**
 * A view's resolved layout direction (View.LAYOUT_DIRECTION_LTR or RTL).
 */
public final class ViewDirection {
    private ViewDirection() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
