/*
 * Single shared ErrorSink implementation, reached through INSTANCE.
 */
package app.util;

public final class DefaultErrorSink implements ErrorSink {
    public static final DefaultErrorSink INSTANCE = new DefaultErrorSink();
}
