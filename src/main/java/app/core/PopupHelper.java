package app.core;

import app.widget.MenuWindow;

/**
 * Holds the overflow menu's window; showing while that window shows.
 */
public class PopupHelper {
    public MenuWindow window;

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
