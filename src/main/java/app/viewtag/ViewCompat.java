/*
 * Groups thin static wrappers over View calls into nested holders. One sets a background. One
 * saves attribute data for the layout inspector, but only on API 29 and up. One reads and writes
 * the background tint list and mode. ViewCompatImpl.setBackgroundTintList forwards to
 * ViewCompatLollipop, so both paths end in the same View call.
 */
package app.viewtag;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * View calls that differ between platform levels.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Sets the drawable directly through View.setBackground, with no platform level check.
     */
    public static final class ViewCompatBackground {
        public static void setBackground(View view, Drawable background) {
            view.setBackground(background);
        }
    }

    public static final class ViewCompatImpl {
        /** Reflected view field, looked up on first use by callers that need one. */
        public static Field cachedField;

        /** Keeps the attribute data for the layout inspector (API 29+). */
        public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
                                             TypedArray array, int defStyleAttr) {
            // The method exists only from API 29, so older devices skip the call instead of
            // failing on a missing method. 0 is passed as the default style resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
            }
        }

        /**
         * Delegates to the Lollipop holder, so this path and
         * ViewCompatLollipop.setBackgroundTintList reach the same View setter.
         */
        public static void setBackgroundTintList(View view, ColorStateList tint) {
            ViewCompatLollipop.setBackgroundTintList(view, tint);
        }
    }

    /**
     * Direct getters and setters of the background tint list and mode; each passes its arguments
     * to the View unchanged.
     */
    public static final class ViewCompatLollipop {
        public static ColorStateList getBackgroundTintList(View view) {
            return view.getBackgroundTintList();
        }

        public static PorterDuff.Mode getBackgroundTintMode(View view) {
            return view.getBackgroundTintMode();
        }

        public static void setBackgroundTintList(View view, ColorStateList tint) {
            view.setBackgroundTintList(tint);
        }

        public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
            view.setBackgroundTintMode(mode);
        }
    }
}
