// Stand-in for the ads SDK's full-screen ad. No ad is ever served: every load answers "no fill".
package Y0;

import android.app.Activity;
import android.content.Context;

import N0.g_2;
import N0.m_2;

public final class a_2 {
    public Runnable onDismissed;

    /** Loads an ad for the unit; this stand-in always reports "no ad" to the callback. */
    public static void a(Context context, String adUnitId, g_2 request, b callback) {
        callback.w(new m_2(3, "No fill."));
    }

    /** Keeps the action to run once the ad is closed. */
    public final void b(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    /** Shows the ad: there is nothing to show, so it counts as closed at once. */
    public final void c(Activity activity) {
        if (onDismissed != null) {
            onDismissed.run();
        }
    }
}
