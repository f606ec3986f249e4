// Stand-in for androidx.core.math.MathUtils reached through a shrunk name; hands on to it.
package util;

import androidx.core.math.MathUtils;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
