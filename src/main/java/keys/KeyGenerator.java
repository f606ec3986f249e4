package keys;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/**
 * kind 3: memory cache keys are equal when they name the same uri, whatever the size after "_".
 */
public final class KeyGenerator implements Comparator<String> {
    public final int kind;
    private final Comparator<String> uriComparator = MemoryCacheUtils.createFuzzyKeyComparator();

    public KeyGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String key1, String key2) {
        return uriComparator.compare(key1, key2);
    }
}
