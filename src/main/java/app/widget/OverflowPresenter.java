package app.widget;

import app.core.PopupHelper;

/**
 * Presents an action menu's overflow items; overflowPopup is null until the overflow opens.
 */
public class OverflowPresenter {
    public PopupHelper overflowPopup;
}
