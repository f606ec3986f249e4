/*
 * Mutable holder of loader settings; ImageLoaderConfiguration's constructor reads the context for
 * its resources and copies the executors, caches, downloader, decoder and default display options.
 */
package imageloader;

import android.content.Context;

import com.google.android.gms.internal.ads.n0_2;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * The settings an ImageLoaderConfiguration is built from; GlobalAppData fills every field.
 */
public final class ConfigBuilder {
    /**
     * Must be set before building a configuration, which keeps only its resources.
     */
    public Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
    public int threadPriority;
    public boolean denyCacheImageMultipleSizesInMemory;
    /** 1 first in, first out; 2 last in, first out. */
    public int tasksProcessingType;
    public long diskCacheSize;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public ImageDownloader downloader;
    public n0_2 decoder;
    /**
     * The configuration keeps this same object, so later changes to it show through there too.
     */
    public DisplayImageOptions defaultDisplayImageOptions;
    public boolean writeLogs;
}
