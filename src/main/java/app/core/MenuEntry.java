package app.core;

/**
 * An item of a MenuModel; subMenu is null for a plain item.
 */
public class MenuEntry {
    public final MenuModel subMenu;

    public MenuEntry(MenuModel subMenu) {
        this.subMenu = subMenu;
    }
}
