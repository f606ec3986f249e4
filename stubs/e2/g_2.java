// Stand-in for the image loader's load-and-display task, reached through a shrunk name. It takes
// the bitmap from the memory cache or decodes it (through the disk cache when asked), caches it,
// and shows it on the handler's thread unless the view now waits for another image.
package e2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.le;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import U0.n_2;
import imageloader.DisplayImageOptions;
import imageloader.ImageLoaderConfiguration;
import logging.AppLogger;

public final class g_2 implements Runnable {
    public final le engine;
    public final n_2 info;
    public final Handler handler;
    /** Set by the first run: the next run, on the handler's thread, shows {@link #loaded}. */
    private boolean decoded;
    private Bitmap loaded;

    public g_2(le engine, n_2 info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    /** True when the view is gone or now waits for another image. */
    private boolean isViewLost() {
        return info.imageAware.b() == null
                || !info.memoryCacheKey.equals(engine.m.get(info.imageAware.a()));
    }

    @Override
    public void run() {
        if (decoded) {
            display();
            return;
        }
        // Unlike Universal Image Loader's load task, this one does not wait while loading is
        // paused, honours no delay before loading and runs no pre- or post-processor on the
        // bitmap.
        ImageLoaderConfiguration configuration = engine.configuration;
        ReentrantLock lock = info.loadFromUriLock;
        Bitmap bitmap;
        lock.lock();
        try {
            if (isViewLost()) {
                return;
            }
            bitmap = configuration.memoryCache.get(info.memoryCacheKey);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = decode(configuration);
                if (bitmap != null && info.options.cacheInMemory) {
                    configuration.memoryCache.put(info.memoryCacheKey, bitmap);
                }
            }
        } finally {
            lock.unlock();
        }
        loaded = bitmap;
        decoded = true;
        if (handler == null || info.options.isSyncLoading) {
            display();
        } else {
            handler.post(this);
        }
    }

    private void display() {
        // No loading listener hears of start, completion, failure or cancellation, which Universal
        // Image Loader's task reports at each of these points.
        if (isViewLost()) {
            return;
        }
        engine.m.remove(info.imageAware.a());
        if (loaded != null) {
            v0.n_2.i(loaded, info.imageAware);
        } else {
            DisplayImageOptions options = info.options;
            Resources resources = engine.configuration.resources;
            Drawable failed = options.imageResOnFail != 0 ? resources.getDrawable(options.imageResOnFail) : options.imageOnFail;
            if (failed != null) {
                info.imageAware.c(failed);
            }
        }
    }

    private Bitmap decode(ImageLoaderConfiguration configuration) {
        DisplayImageOptions options = info.options;
        try {
            String decodeUri = info.uri;
            File cached = configuration.diskCache.get(info.uri);
            if ((cached == null || !cached.exists()) && options.cacheOnDisk
                    && configuration.diskCache.save(info.uri, configuration.downloader.getStream(info.uri, options.extraForDownloader), null)) {
                cached = configuration.diskCache.get(info.uri);
            }
            if (cached != null && cached.exists() && cached.length() > 0) {
                decodeUri = "file://" + cached.getAbsolutePath();
            }
            com.nostra13.universalimageloader.core.DisplayImageOptions decodeOptions =
                    new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                            .imageScaleType(options.imageScaleType)
                            .decodingOptions(options.decodingOptions != null ? options.decodingOptions : new BitmapFactory.Options())
                            .considerExifParams(options.considerExifParams)
                            .extraForDownloader(options.extraForDownloader)
                            .build();
            View view = info.imageAware.b();
            ViewScaleType scaleType = view instanceof ImageView ? ViewScaleType.fromImageView((ImageView) view) : ViewScaleType.CROP;
            ImageDecodingInfo decodingInfo = new ImageDecodingInfo(info.memoryCacheKey, decodeUri, info.uri,
                    new ImageSize(info.targetSize.j, info.targetSize.k), scaleType, configuration.downloader, decodeOptions);
            return configuration.decoder.decode(decodingInfo);
        } catch (IOException | RuntimeException e) {
            AppLogger.error(e);
            return null;
        }
    }
}
