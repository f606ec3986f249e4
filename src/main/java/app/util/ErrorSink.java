package app.util;

/**
 * Marker for the receivers of reported errors.
 */
public interface ErrorSink {
}
