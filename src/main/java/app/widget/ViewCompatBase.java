package app.widget;

/**
 * Common base of the view compatibility constant holders.
 */
public abstract class ViewCompatBase {
}
