package app.viewtag;

import android.view.View;

/**
 * Holds a view's own accessibility delegate (or a default one) and the bridge installed on the
 * view in its place.
 */
public final class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate original;
    public final BridgedAccessibilityDelegate bridge;

    public AccessibilityDelegateWrapper() {
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate original) {
        this.original = original;
        this.bridge = new BridgedAccessibilityDelegate(this);
    }
}
