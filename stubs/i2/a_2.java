// Stand-in for the image loader's ImageViewAware, reached through a shrunk name: a weak
// reference to the ImageView an image is loaded into.
package i2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class a_2 {
    public WeakReference a;

    /** The view's id for the engine: its hash code, or this object's once the view is gone. */
    public final int a() {
        View view = b();
        return view == null ? super.hashCode() : view.hashCode();
    }

    public final View b() {
        return (View) a.get();
    }

    /** Sets the drawable on the view; only on the main thread and while the view exists. */
    public final boolean c(Drawable drawable) {
        ImageView view = (ImageView) b();
        if (view == null || Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        view.setImageDrawable(drawable);
        return true;
    }

    /** The value of the ImageView's int field, 0 when unset or unreadable. */
    public static int d(ImageView view, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (Integer) field.get(view);
            return value > 0 && value < Integer.MAX_VALUE ? value : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Sets the bitmap on the view; only on the main thread and while the view exists. */
    public final boolean e(Bitmap bitmap) {
        ImageView view = (ImageView) b();
        if (view == null || Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        view.setImageBitmap(bitmap);
        return true;
    }
}
