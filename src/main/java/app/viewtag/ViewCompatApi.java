/*
 * Static get and set pairs for three accessibility properties of a View, each call forwarding
 * straight to the platform method. Boolean setters accept a nullable value.
 */
package app.viewtag;

import android.view.View;

/**
 * Accessibility view properties of API 28.
 */
public final class ViewCompatApi {
    private ViewCompatApi() {
    }

    public static Boolean getBooleanTagA(View view) {
        // The platform boolean is boxed on return, so this getter never gives null.
        return view.isScreenReaderFocusable();
    }

    public static void setBooleanTagA(View view, Boolean value) {
        // A null value is written as false, so clearing the property and setting it false have the
        // same effect.
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence getTextTagA(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setTextTagA(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getBooleanTagB(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setBooleanTagB(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
