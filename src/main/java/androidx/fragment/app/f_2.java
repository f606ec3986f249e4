package androidx.fragment.app;

import android.os.IBinder;

import app.core.MultiHandler;

/**
 * Shrunk base of two roles. A remote creator is named by its class name and builds its interface
 * from a binder in c(). A filter adjuster holds the filter in a and its holder in b, and a(int)
 * turns a bar position into the filter's value.
 */
public abstract class f_2 {
    /** Class name of the remote creator; null for an adjuster. */
    public final String creatorName;
    /** The filter this adjuster drives. */
    public Object a;
    /** The holder that owns this adjuster. */
    public MultiHandler b;

    public f_2(String creatorName) {
        this.creatorName = creatorName;
    }

    public f_2(int unused) {
        this.creatorName = null;
    }

    /** Maps a bar position 0..100 linearly onto min..max. */
    public static float e(float min, float max, int progress) {
        return ((max - min) * progress) / 100.0f + min;
    }

    public abstract Object c(IBinder binder);

    public abstract void a(int progress);
}
