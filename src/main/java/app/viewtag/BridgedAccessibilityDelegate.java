/*
 * Overrides seven of the platform delegate's callbacks and passes each one, with the same host and
 * arguments, to the wrapper's original delegate. Where a callback returns a value, that delegate's
 * result is returned. No callback adds behaviour of its own.
 */
package app.viewtag;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The delegate installed on a view for an AccessibilityDelegateWrapper; calls go on to the
 * wrapped original delegate.
 */
public final class BridgedAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * Back-reference to the wrapper that created this bridge; the wrapper holds this bridge in
     * turn, so the two refer to each other.
     */
    public final AccessibilityDelegateWrapper wrapper;

    public BridgedAccessibilityDelegate(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The boolean tells the view whether event population is complete, and it is passed back
        // exactly as the original computes it.
        return this.wrapper.original.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.wrapper.original.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        this.wrapper.original.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.wrapper.original.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        this.wrapper.original.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.wrapper.original.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The original's answer on whether the action was handled becomes the view's answer.
        return this.wrapper.original.performAccessibilityAction(host, action, args);
    }
}
