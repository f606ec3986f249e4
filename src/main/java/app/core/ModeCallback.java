package app.core;

/**
 * Told when a menu switches between its action-bar and overflow modes.
 */
public interface ModeCallback {
    void onModeChange(MenuModel menu);
}
