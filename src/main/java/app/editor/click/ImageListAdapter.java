/*
 * Builds the rows for a list of saved images. Each row inflates a new layout, sizes its thumbnail
 * from BaseApplication.activeCounter, shows the item's title and asks the image loader to fill the
 * thumbnail from a file URI. The loader steps are written out inline: choose display options,
 * record the view's cache key with the engine, then either draw from the memory cache or start a
 * load task. The constructor does not set context, items, displayOptions or imageLoader, so they
 * must be assigned before the first getView. The loader must also have its configuration, or
 * getView throws IllegalStateException.
 */
package app.editor.click;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.le;

import app.widget.IndexedRunnable;
import logging.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageListAdapter extends ArrayAdapter {
    public Context context;

    /**
     * Holds ImageItem entries. getCount and getView read this list, not the one handed to the
     * constructor, so the two must agree.
     */
    public ArrayList items;

    public imageloader.DisplayImageOptions displayOptions;

    public imageloader.ImageLoader imageLoader;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused: every call inflates a new row, and each row goes through the
        // cache lookup again.
        View root = LayoutInflater.from(context).inflate(2131492920, parent, false);

        ImageView mImage = root.findViewById(2131296751);
        TextView name = root.findViewById(2131297274);

        {
            // The square side is activeCounter divided by 2.5, truncated to an int, e.g. 1080
            // gives 432.
            mImage.getLayoutParams().width = (int) (BaseApplication.activeCounter / 2.5);
            mImage.getLayoutParams().height = (int) (BaseApplication.activeCounter / 2.5);
        }

        ImageItem item = (ImageItem) items.get(position);
        name.setText(item.title);
        String uri = "file://" + item.path;

        imageloader.ImageLoader loader = imageLoader;
        loader.getClass();
        i2.a_2 imageAware = new i2.a_2();
        // Only a weak reference to the ImageView is kept, so a pending load does not by itself
        // keep the view reachable. The size lookups below re-read it and allow for it having been
        // cleared.
        WeakReference viewRef = new WeakReference<>(mImage);
        imageAware.a = viewRef;
        imageloader.ImageLoaderConfiguration configuration = loader.configuration;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        imageloader.DisplayImageOptions customOptions = this.displayOptions;
        // A null displayOptions falls back to configuration.defaultDisplayImageOptions.
        imageloader.DisplayImageOptions options = customOptions == null ? configuration.defaultDisplayImageOptions : customOptions;
        boolean empty = TextUtils.isEmpty(uri);
        v0.n_2 listener = loader.defaultListener;
        Handler handler = null;
        if (empty) {
            loader.engine.m.remove(Integer.valueOf(imageAware.a()));
            imageAware.b();
            listener.getClass();
            Drawable emptyDrawable = options.imageForEmptyUri;
            if (emptyDrawable == null && options.imageResForEmptyUri == 0) {
                imageAware.c(null);
            } else {
                Resources resources = loader.configuration.resources;
                int emptyRes = options.imageResForEmptyUri;
                imageAware.c(emptyRes != 0 ? resources.getDrawable(emptyRes) : emptyDrawable);
            }
        } else {
            // Screen dimensions are the fallback when the view yields no positive width or height.
            DisplayMetrics displayMetrics = loader.configuration.resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            L.q_2 defaultSize = j2.a_2.a;
            // Target width: laid-out width, then layout params, then the view's max width
            View widthView = (View) viewRef.get();
            int width;
            if (widthView != null) {
                ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
                // With WRAP_CONTENT the current width is ignored. A width of 0
                // before layout falls back to layoutParams.width, which here is the 432 set above.
                // MATCH_PARENT (-1) is still at most 0, so the next fallback is tried.
                if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = widthView.getWidth();
                } else {
                    width = 0;
                }
                if (width <= 0 && layoutParams != null) {
                    width = layoutParams.width;
                }
            } else {
                width = 0;
            }
            if (width <= 0) {
                ImageView maxWidthView = (ImageView) viewRef.get();
                if (maxWidthView != null) {
                    // A non-positive result here leaves the screen width as the target.
                    width = i2.a_2.d(maxWidthView, "mMaxWidth");
                }
            }
            if (width > 0) {
                widthPixels = width;
            }
            // Target height, resolved the same way
            View heightView = (View) viewRef.get();
            int height;
            if (heightView != null) {
                ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
                if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = heightView.getHeight();
                } else {
                    height = 0;
                }
                if (height <= 0 && layoutParams != null) {
                    height = layoutParams.height;
                }
            } else {
                height = 0;
            }
            if (height <= 0) {
                ImageView maxHeightView = (ImageView) viewRef.get();
                if (maxHeightView != null) {
                    height = i2.a_2.d(maxHeightView, "mMaxHeight");
                }
            }
            // A positive height from any source wins; otherwise the screen height is used, e.g. a
            // view with no size on a 1080 by 1920 screen targets 1080 by 1920.
            int targetHeight = height > 0 ? height : heightPixels;
            L.q_2 targetSize = new L.q_2(widthPixels, targetHeight, 5, 0);
            // The same key is stored against the view in engine.m and used for the memory-cache
            // lookup, so both depend on the URI and on targetSize built just above.
            String memoryCacheKey = new StringBuilder(uri).append("_").append(targetSize.j).append("x").append(targetSize.k).toString();
            loader.engine.m.put(imageAware.a(), memoryCacheKey);
            imageAware.b();
            listener.getClass();
            Bitmap bitmap = loader.configuration.memoryCache.get(memoryCacheKey);
            // A missing or recycled bitmap counts as a miss: the placeholder is set and a load
            // task is started. A hit skips the task and lock and goes to v0.n_2.i with the view.
            if (bitmap == null || bitmap.isRecycled()) {
                Drawable loadingDrawable = options.imageOnLoading;
                if (loadingDrawable == null && options.imageResOnLoading == 0) {
                    // With no loading placeholder, the view is cleared only when
                    // resetViewBeforeLoading is set; otherwise it keeps whatever it showed before.
                    if (options.resetViewBeforeLoading) {
                        imageAware.c(null);
                    }
                } else {
                    Resources resources = loader.configuration.resources;
                    int loadingRes = options.imageResOnLoading;
                    imageAware.c(loadingRes != 0 ? resources.getDrawable(loadingRes) : loadingDrawable);
                }
                le engine = loader.engine;
                // One lock per URI is created on first request and kept in engine.n, so rows
                // asking for the same file share a single lock.
                ReentrantLock lock = (ReentrantLock) engine.n.get(uri);
                if (lock == null) {
                    lock = new ReentrantLock();
                    engine.n.put(uri, lock);
                }
                U0.n_2 loadingInfo = new U0.n_2(uri, imageAware, targetSize, memoryCacheKey, options, listener, lock);
                le taskEngine = loader.engine;
                Handler optionsHandler = options.handler;
                // With options.isSyncLoading set, no handler is used. Otherwise options.handler is used. When
                // options.handler is null, a new Handler on the main looper is created only if this runs
                // on the main thread; elsewhere the handler stays null.
                Handler taskHandler = !options.isSyncLoading ? optionsHandler == null && Looper.myLooper() == Looper.getMainLooper() ? new Handler() : optionsHandler
                        : handler;
                e2.g_2 task = new e2.g_2(taskEngine, loadingInfo, taskHandler);
                // With options.isSyncLoading set, the task runs inline on this thread before the row is
                // returned. Otherwise it is queued on the executor.
                if (options.isSyncLoading) {
                    task.run();
                    return root;
                }
                le submitEngine = loader.engine;
                submitEngine.l.execute(new IndexedRunnable(27, submitEngine, task));
                return root;
            }
            // This is reached only on a cache hit, where no task is created.
            AppLogger.debug("Load image from memory cache [%s]", memoryCacheKey);
            options.getClass();
            options.displayer.getClass();
            v0.n_2.i(bitmap, imageAware);
        }
        imageAware.b();

        return root;
    }

    public ImageListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }
}
