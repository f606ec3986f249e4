// Stand-in for the ads SDK's initializer; no ads are served, so there is nothing to set up.
package s1;

import android.app.Activity;

public final class AdInitializer {
    public static void initialize(Activity activity) {
    }
}
