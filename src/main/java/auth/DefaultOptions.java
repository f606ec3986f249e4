/*
 * Stateless options type with one shared DEFAULT instance; equality and hashing read no fields, so
 * all instances match.
 */
package auth;

import api.ApiOptions;
import java.util.Arrays;
import util.ObjectUtils;

public final class DefaultOptions implements ApiOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        DefaultOptions defaultOptions = (DefaultOptions) obj;
        defaultOptions.getClass();

        // Every comparison is between two nulls, so any DefaultOptions equals this one.
        return ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, giving every instance the same code, consistent with equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
