package disk;

/**
 * A disk cache of downloaded images.
 */
public interface DiskCache extends com.nostra13.universalimageloader.cache.disc.DiskCache {
}
