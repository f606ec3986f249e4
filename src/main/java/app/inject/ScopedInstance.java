package app.inject;

/**
 * An object bound to the component that made it.
 */
public class ScopedInstance {
    public final Component component;

    public ScopedInstance(Component component) {
        this.component = component;
    }
}
