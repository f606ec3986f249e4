/*
 * Reads and installs accessibility delegates on views, and sends content-change events. Reading
 * uses the public getter on API 29 and newer, and otherwise a reflected private View field that is
 * looked up once. Installing sets the wrapper's bridge rather than its original, so callbacks go
 * through the bridge.
 */
package app.viewtag;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;

public final class ViewAccessibilityHelper {
    /**
     * Looked up once, then reused by every pre-API-29 read.
     */
    private static Field delegateField;

    private ViewAccessibilityHelper() {
    }

    /** The view's delegate: from the platform on API 29+, from its field before. */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return view.getAccessibilityDelegate();
        }
        try {
            if (delegateField == null) {
                delegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                delegateField.setAccessible(true);
            }
            return (View.AccessibilityDelegate) delegateField.get(view);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field yields null, the same as a view with no delegate.
            return null;
        }
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper wrapper) {
        view.setAccessibilityDelegate(wrapper.bridge);
    }

    /** Announces a content change of the given types while accessibility is on. */
    public static void notifyStateChanged(View view, int changeTypes) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        // The unchecked send skips the platform's own enabled check, which is why the manager
        // check above has to come first.
        view.sendAccessibilityEventUnchecked(event);
    }
}
