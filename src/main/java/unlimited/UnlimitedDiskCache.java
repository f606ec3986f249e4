package unlimited;

import java.io.File;

import disk.DiskCache;
import naming.FileNameGenerator;

/**
 * Disk cache with no size limit.
 */
public final class UnlimitedDiskCache extends com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache implements DiskCache {
    public UnlimitedDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
