package app.stream;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The scheme of an image URI, as the image loader's own table gives it (HTTP is ordinal 0, HTTPS
 * 1).
 */
public final class SourceType {
    private SourceType() {
    }

    public static ImageDownloader.Scheme fromName(String uri) {
        return ImageDownloader.Scheme.ofUri(uri);
    }
}
