// Stand-in for the shrunk remote proxy of the native ad view delegate creator, reached as q9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class q9 implements s9 {
    private final IBinder remote;

    public q9(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
