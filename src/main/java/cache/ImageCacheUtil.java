package cache;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * kind 4: file names from the uri's hash code; kind 5: file names from the uri's MD5; kind 6:
 * the plain displayer, which sets the bitmap on the view as it is.
 */
public final class ImageCacheUtil implements FileNameGenerator {
    public final int kind;

    public ImageCacheUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public String generate(String imageUri) {
        return kind == 5 ? new Md5FileNameGenerator().generate(imageUri) : new HashCodeFileNameGenerator().generate(imageUri);
    }
}
