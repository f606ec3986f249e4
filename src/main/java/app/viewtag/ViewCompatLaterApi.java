/*
 * Reads and writes a view's state description through the platform View calls, with no version
 * check of its own.
 */
package app.viewtag;

import android.view.View;

/**
 * Accessibility view property of API 30.
 */
public final class ViewCompatLaterApi {
    private ViewCompatLaterApi() {
    }

    public static CharSequence getTextTag(View view) {
        return view.getStateDescription();
    }

    public static void setTextTag(View view, CharSequence value) {
        view.setStateDescription(value);
    }
}
