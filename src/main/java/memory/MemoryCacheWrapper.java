package memory;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Collection;
import java.util.Comparator;

/**
 * kind 5: keeps one size per image; putting a key drops the keys the comparator finds equal.
 */
public final class MemoryCacheWrapper implements MemoryCache {
    public final int kind;
    private final MemoryCache cache;

    public MemoryCacheWrapper(int kind, MemoryCache cache, Comparator<String> keyComparator) {
        this.kind = kind;
        this.cache = new FuzzyKeyMemoryCache(cache, keyComparator);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        return cache.put(key, value);
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        return cache.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return cache.keys();
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
