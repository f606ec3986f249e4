package app.inject;

/**
 * Gives an instance on each call.
 */
public interface Factory {
    Object get();
}
