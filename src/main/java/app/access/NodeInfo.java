package app.access;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the platform node info that a provider hands to the framework.
 */
public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
