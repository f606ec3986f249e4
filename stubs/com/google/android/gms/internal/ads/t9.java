// Stand-in for the shrunk remote proxy of the native ad view holder delegate creator, reached as
// t9: it holds the binder and the interface name.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class t9 implements IInterface {
    private final IBinder remote;
    public final String descriptor;
    public final int kind;

    public t9(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
