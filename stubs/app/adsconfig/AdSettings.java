// Stand-in for the ads SDK: AdSettings under the name the code uses.
package app.adsconfig;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.e8;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad flag values, each starting at its flag's default.
 */
public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();

    public final Map<E8, Object> flags = new HashMap<>();

    private AdSettings() {
        flags.put(e8.K9, e8.K9.k());
        flags.put(e8.V9, e8.V9.k());
    }
}
