package app.prefs;

import android.content.Context;
import android.os.Build;

/**
 * Whether the app runs as an instant app.
 */
public final class InstantApps {
    private InstantApps() {
    }

    /**
     * Whether this app runs as an instant app; always false before API 26, which has none.
     */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
