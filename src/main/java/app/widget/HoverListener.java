package app.widget;

import android.view.MenuItem;

import app.core.MenuEntry;
import app.core.MenuModel;

/**
 * Told when the pointer enters or leaves an item of a menu.
 */
public interface HoverListener {
    void scheduleDelayedShow(MenuModel menu, MenuEntry item);

    void cancelPending(MenuModel menu, MenuItem item);
}
