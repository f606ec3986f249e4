package helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * Built with a size: a memory cache of at most that many bytes, least recently used dropped
 * first. Built with a context: the downloader that opens the stream of an image uri.
 */
public final class CacheHelper implements MemoryCache, ImageDownloader {
    private final MemoryCache memoryCache;
    private final ImageDownloader downloader;

    public CacheHelper(int maxSize) {
        this.memoryCache = new LruMemoryCache(maxSize);
        this.downloader = null;
    }

    public CacheHelper(Context context) {
        this.memoryCache = null;
        this.downloader = new BaseImageDownloader(context);
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return downloader.getStream(imageUri, extra);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        return memoryCache.put(key, value);
    }

    @Override
    public Bitmap get(String key) {
        return memoryCache.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        return memoryCache.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return memoryCache.keys();
    }

    @Override
    public void clear() {
        memoryCache.clear();
    }
}
