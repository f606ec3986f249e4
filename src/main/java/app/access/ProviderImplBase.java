/*
 * Bridges the platform's accessibility node provider callbacks onto one shared handler object.
 * Node creation and focus lookups come back wrapped and are unwrapped here; actions pass straight
 * through.
 */
package app.access;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.core.MultiHandler;

/**
 * Platform node provider that hands each request on to its MultiHandler.
 */
public class ProviderImplBase extends AccessibilityNodeProvider {
    public final MultiHandler compat;

    public ProviderImplBase(MultiHandler compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        // A null wrapper from the handler is passed on as null rather than unwrapped.
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The handler's boolean goes back unchanged as the answer to whether the action was
        // handled.
        return compat.handleResult(virtualViewId, action, arguments);
    }
}
