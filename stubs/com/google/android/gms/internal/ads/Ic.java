// Stand-in for the shrunk remote proxy of the ad overlay creator, reached as Ic.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class Ic implements Kc {
    private final IBinder remote;

    public Ic(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
