package app.core;

/**
 * Kind 0: the delayed show scheduled by MultiHandler.scheduleDelayedShow. It closes the level
 * after the hovered one, if any, then opens the hovered item's sub-menu.
 */
public final class SubmenuRunnable implements Runnable {
    public final MultiHandler owner;
    public final QueueEntry next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public SubmenuRunnable(MultiHandler owner, QueueEntry next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.listener.close();
        }
        // 4: keep the hovered level open while its sub-menu shows.
        menu.performItemAction(item, 4);
    }
}
