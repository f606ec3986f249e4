package imageloader;

import com.google.android.gms.internal.ads.le;

/**
 * The app-wide image loader. GlobalAppData sets its configuration and engine once.
 */
public final class ImageLoader {
    private static volatile ImageLoader instance;

    public ImageLoaderConfiguration configuration;
    public le engine;
    /** Told of each load; it does nothing. */
    public final v0.n_2 defaultListener = new v0.n_2();

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }
}
