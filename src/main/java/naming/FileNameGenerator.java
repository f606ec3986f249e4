package naming;

/**
 * Names the disk cache file of an image uri.
 */
public interface FileNameGenerator extends com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator {
}
