// Stand-in for the image loader's ImageLoadingInfo, reached through a shrunk name: what one
// load task needs.
package U0;

import java.util.concurrent.locks.ReentrantLock;

import L.q_2;
import i2.a_2;
import imageloader.DisplayImageOptions;

/**
 * Holds no progress listener, unlike the image loader's ImageLoadingInfo, which also keeps one to
 * report download progress.
 */
public final class n_2 {
    public final String uri;
    public final a_2 imageAware;
    public final q_2 targetSize;
    public final String memoryCacheKey;
    public final DisplayImageOptions options;
    public final v0.n_2 listener;
    public final ReentrantLock loadFromUriLock;

    public n_2(String uri, a_2 imageAware, q_2 targetSize, String memoryCacheKey, DisplayImageOptions options,
               v0.n_2 listener, ReentrantLock loadFromUriLock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.loadFromUriLock = loadFromUriLock;
    }
}
