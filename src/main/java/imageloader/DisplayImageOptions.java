package imageloader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import cache.ImageCacheUtil;

/**
 * How one image request is shown and cached. A drawable, or else a non-zero resource, is shown
 * while loading, for an empty uri and on failure.
 */
public final class DisplayImageOptions {
    public int imageResOnLoading;
    public int imageResForEmptyUri;
    public int imageResOnFail;
    public Drawable imageOnLoading;
    public Drawable imageForEmptyUri;
    public Drawable imageOnFail;
    public boolean resetViewBeforeLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public ImageScaleType imageScaleType;
    public BitmapFactory.Options decodingOptions;
    public int delayBeforeLoading;
    public boolean considerExifParams;
    public Object extraForDownloader;
    public ImageCacheUtil displayer;
    public Handler handler;
    public boolean isSyncLoading;
}
