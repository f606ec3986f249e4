package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Shared tint lookups for backgrounds, and the tinting of drawables.
 */
public final class TintManager {
    private static TintManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized TintManager get() {
        if (instance == null) {
            instance = new TintManager();
        }
        return instance;
    }

    /**
     * Tints the drawable with the list's colour for the given state, in the info's mode (SRC_IN
     * when none). An info without list or mode clears the tint.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    public static final class ResourceManager {
        /**
         * The tint list a background resource brings: a colour resource's own state list. 0 and -1
         * name no resource.
         */
        public ColorStateList getTintList(Context context, int resId) {
            if (resId == 0 || resId == -1 || !"color".equals(context.getResources().getResourceTypeName(resId))) {
                return null;
            }
            return context.getColorStateList(resId);
        }
    }
}
