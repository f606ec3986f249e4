package app.client;

/**
 * A client that remote tasks run against.
 */
public interface ApiClient {
}
