package app.inject;

/**
 * A dependency component; parent is the component that encloses it, or null at the root.
 */
public class Component {
    public final Object parent;

    public Component(Object parent) {
        this.parent = parent;
    }
}
