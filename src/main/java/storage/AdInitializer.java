package storage;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Picks the cache directory for the image loader.
 */
public final class AdInitializer {
    /** The external cache directory when preferred and usable, else the internal one. */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }
}
