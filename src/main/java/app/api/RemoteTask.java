package app.api;

import app.client.ApiClient;

/**
 * A call run against a connected client; obj is the task source that receives the result.
 */
public interface RemoteTask {
    void input(ApiClient client, Object obj);
}
