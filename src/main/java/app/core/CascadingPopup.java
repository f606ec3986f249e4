package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup that shows menus beside each other; showingMenus holds one QueueEntry per shown level,
 * outermost first. Delayed sub-menu shows are posted on handler.
 */
public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
