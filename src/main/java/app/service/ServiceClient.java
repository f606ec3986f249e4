/*
 * Binds a remote binder and its interface descriptor into one proxy, built once in the constructor
 * and returned by every getService call.
 */
package app.service;

import android.os.IBinder;

import app.client.ApiClient;
import app.client.BaseClient;

/**
 * A client connected to one remote service binder.
 */
public class ServiceClient extends BaseClient implements ApiClient {
    private final ServiceProxy service;

    public ServiceClient(IBinder remote, String descriptor) {
        this.service = new ServiceProxy(remote, descriptor);
    }

    @Override
    public Object getService() {
        return service;
    }
}
