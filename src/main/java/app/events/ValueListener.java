package app.events;

import app.inject.Binding;

/**
 * Receives the binding a delegating provider forwards to.
 */
public interface ValueListener {
    void set(Binding binding);
}
