package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A popup with the action that a long enough press inside it runs (MultiTouchListener type 0).
 */
public final class PopupController {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingRunnable;
}
