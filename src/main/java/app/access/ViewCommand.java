package app.access;

import android.view.View;

/**
 * An accessibility action run on a view; returns whether it acted.
 */
public interface ViewCommand {
    boolean perform(View view);
}
