package app.picker;

/**
 * Told the colour picked in a colour dialog.
 */
public interface PickListener {
    void updateImageLevel(int color);
}
