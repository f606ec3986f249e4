package app.core;

/**
 * One level of a cascading menu. Performing an item that carries a sub-menu opens that sub-menu.
 */
public class MenuModel {
    public boolean open;

    public void close() {
        open = false;
    }

    /**
     * flags is kept for the caller's form (4 means "do not close this level"); it changes nothing
     * here. Returns whether a sub-menu was opened.
     */
    public boolean performItemAction(MenuEntry item, int flags) {
        if (item.subMenu == null) {
            return false;
        }
        item.subMenu.open = true;
        return true;
    }
}
