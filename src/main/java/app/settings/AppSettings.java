package app.settings;

import android.os.Build;

/**
 * Platform level checks.
 */
public final class AppSettings {
    private AppSettings() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
