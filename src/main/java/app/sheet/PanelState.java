/*
 * The three resting positions the drag callback assigns to a panel once dragging stops.
 */
package app.sheet;

public enum PanelState {
    EXPANDED,
    COLLAPSED,
    ANCHORED
}
