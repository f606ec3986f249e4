package app.prefs;

import android.content.Context;
import android.os.Build;

/**
 * Static checks on the app's own package and arguments.
 */
public final class PrefsProvider {
    private PrefsProvider() {
    }

    /**
     * Whether this app runs as an instant app; always false before API 26, which has none.
     */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
