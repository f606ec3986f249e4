package lru;

import java.io.File;
import java.io.IOException;

import disk.DiskCache;
import naming.FileNameGenerator;

/**
 * Disk cache limited to maxSize bytes, dropping the least recently used files first.
 */
public final class LruDiskCache extends com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache implements DiskCache {
    public LruDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long maxSize) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, maxSize, 0);
    }
}
