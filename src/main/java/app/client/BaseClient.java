package app.client;

/**
 * A client bound to a remote service; getService gives the proxy that calls it.
 */
public abstract class BaseClient {
    public abstract Object getService();
}
