/*
 * Immutable record of a menu model, its window and an index; scheduleDelayedShow matches entries
 * by listener reference.
 */
package app.core;

import app.widget.MenuWindow;

public final class QueueEntry {
    public final MenuModel listener;
    public final int index;
    public final MenuWindow source;

    public QueueEntry(MenuWindow source, MenuModel listener, int index) {
        this.source = source;
        this.listener = listener;
        this.index = index;
    }
}
