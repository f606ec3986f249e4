/*
 * Takes a snapshot of a ConfigBuilder's settings in final fields: resources from the builder's
 * context, and the executors, caches, downloader, decoder and default display options as the same
 * objects.
 */
package imageloader;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.n0_2;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/**
 * The image loader's settings, fixed when built from a ConfigBuilder.
 */
public final class ImageLoaderConfiguration {
    public final Resources resources;
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final MemoryCache memoryCache;
    public final DiskCache diskCache;
    public final ImageDownloader downloader;
    public final n0_2 decoder;
    public final DisplayImageOptions defaultDisplayImageOptions;

    public ImageLoaderConfiguration(ConfigBuilder builder) {
        // A builder with no context makes this throw NullPointerException; the context itself is
        // not kept, only its resources.
        this.resources = builder.context.getResources();
        // Each field is copied once, so later builder changes are not seen here, though shared
        // objects such as the caches stay shared.
        this.taskExecutor = builder.taskExecutor;
        this.taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        this.memoryCache = builder.memoryCache;
        this.diskCache = builder.diskCache;
        this.downloader = builder.downloader;
        this.decoder = builder.decoder;
        this.defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
    }
}
