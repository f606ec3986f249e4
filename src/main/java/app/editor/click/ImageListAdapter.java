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
import I1.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The constructor sets none of context, items, imageLoader or displayOptions. The first three must
 * be assigned before the list is shown, or getCount and getView throw NullPointerException.
 * displayOptions may stay null.
 */
public final class ImageListAdapter extends ArrayAdapter {
    public Context context;

    public ArrayList items;

    public e2.b displayOptions;

    public e2.c_2 imageLoader;

    @Override
    public final int getCount() {
        // Counts items, not the list given to the constructor.
        int size = items.size();
        return size;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View root = LayoutInflater.from(context).inflate(2131492920, parent, false);

        ImageView mImage = (ImageView) root.findViewById(2131296751);
        TextView name = (TextView) root.findViewById(2131297274);

        {
            // The thumbnail is square, with side activeCounter / 2.5 truncated: 1080 gives 432 px.
            mImage.getLayoutParams().width = (int) (BaseApplication.activeCounter / 2.5);
            mImage.getLayoutParams().height = (int) (BaseApplication.activeCounter / 2.5);
        }

        ImageItem item = (ImageItem) items.get(position);
        name.setText(item.title);
        String uri = "file://" + item.path;

        e2.c_2 loader = imageLoader;
        loader.getClass();
        i2.a_2 imageAware = new i2.a_2();
        WeakReference viewRef = new WeakReference<>(mImage);
        imageAware.a = viewRef;
        e2.e_2 configuration = loader.a;
        // The loader must be configured before the first row is bound; until then every getView
        // throws.
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        e2.b customOptions = this.displayOptions;
        // A null displayOptions falls back to configuration.m.
        e2.b options = customOptions == null ? configuration.m : customOptions;
        boolean empty = TextUtils.isEmpty(uri);
        v0.n_2 listener = loader.c;
        Handler handler = null;
        if (empty) {
            ((Map) loader.b.m).remove(Integer.valueOf(imageAware.a()));
            imageAware.b();
            listener.getClass();
            Drawable emptyDrawable = options.e;
            if (emptyDrawable == null && options.b == 0) {
                imageAware.c(null);
            } else {
                Resources resources = loader.a.a;
                int emptyRes = options.b;
                imageAware.c(emptyRes != 0 ? resources.getDrawable(emptyRes) : emptyDrawable);
            }
        } else {
            DisplayMetrics displayMetrics = loader.a.a.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            L.q_2 defaultSize = j2.a_2.a;
            // Target width: laid-out width, then layout params, then the view's max width
            View widthView = (View) viewRef.get();
            int width;
            if (widthView != null) {
                ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
                // -2 is WRAP_CONTENT, and in that case the current width is ignored. A width of 0
                // before layout falls back to layoutParams.width, which here is the 432 set above.
                // MATCH_PARENT (-1) is still at most 0, so the next fallback is tried.
                if (layoutParams != null && layoutParams.width != -2) {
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
                    width = i2.a_2.d(maxWidthView, "mMaxWidth");
                }
            }
            // If no positive width is found, the screen width is kept.
            if (width > 0) {
                widthPixels = width;
            }
            // Target height, resolved the same way
            View heightView = (View) viewRef.get();
            int height;
            if (heightView != null) {
                ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
                if (layoutParams != null && layoutParams.height != -2) {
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
            // Same rule as for width: the screen height is used when no positive height is found.
            int targetHeight = height > 0 ? height : heightPixels;
            L.q_2 targetSize = new L.q_2(widthPixels, targetHeight, 5, 0);
            String memoryCacheKey = new StringBuilder(uri).append("_").append(targetSize.j).append("x").append(targetSize.k).toString();
            ((Map) loader.b.m).put(imageAware.a(), memoryCacheKey);
            imageAware.b();
            listener.getClass();
            Bitmap bitmap = loader.a.i.c(memoryCacheKey);
            // A recycled bitmap cannot be drawn, so it counts as a cache miss and is reloaded.
            if (bitmap == null || bitmap.isRecycled()) {
                Drawable loadingDrawable = options.d;
                if (loadingDrawable == null && options.a == 0) {
                    if (options.g) {
                        imageAware.c(null);
                    }
                } else {
                    Resources resources = loader.a.a;
                    int loadingRes = options.a;
                    imageAware.c(loadingRes != 0 ? resources.getDrawable(loadingRes) : loadingDrawable);
                }
                le engine = loader.b;
                // All tasks for the same uri share one lock. It is created on the first request
                // and kept in this map.
                ReentrantLock lock = (ReentrantLock) ((Map) engine.n).get(uri);
                if (lock == null) {
                    lock = new ReentrantLock();
                    ((Map) engine.n).put(uri, lock);
                }
                U0.n_2 loadingInfo = new U0.n_2(uri, imageAware, targetSize, memoryCacheKey, options, listener, lock);
                le taskEngine = loader.b;
                Handler optionsHandler = options.p;
                // With options.q set, no handler is used. Otherwise options.p is used. When
                // options.p is null, a new Handler on the main looper is created only if this runs
                // on the main thread; elsewhere the handler stays null.
                Handler taskHandler = !options.q ? optionsHandler == null && Looper.myLooper() == Looper.getMainLooper() ? new Handler() : optionsHandler
                        : handler;
                e2.g_2 task = new e2.g_2(taskEngine, loadingInfo, taskHandler);
                // With options.q set, the task runs inline on this thread before the row is
                // returned. Otherwise it is queued on the executor.
                if (options.q) {
                    task.run();
                    return root;
                }
                le submitEngine = loader.b;
                ((Executor) submitEngine.l).execute(new IndexedRunnable(27, submitEngine, task));
                return root;
            }
            // On a cache hit, the bitmap is shown directly and no task is created.
            AppLogger.debug("Load image from memory cache [%s]", memoryCacheKey);
            options.getClass();
            options.o.getClass();
            v0.n_2.i(bitmap, imageAware);
        }
        imageAware.b();

        return root;
    }

    public ImageListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }
}
