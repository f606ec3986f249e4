package app.viewtag;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Moves views horizontally without a new layout. accessField is a reflective field that is
 * never looked up, so it stays null.
 */
public final class ViewOffsets {
    public static Field accessField;

    private ViewOffsets() {
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
