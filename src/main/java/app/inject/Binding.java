package app.inject;

/**
 * A bound value source that a delegating provider is pointed at.
 */
public interface Binding {
}
