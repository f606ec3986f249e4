package app.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.V5;

/**
 * Calls a remote service through its binder, marking each call with the service's descriptor.
 */
public class ServiceProxy extends V5 {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
