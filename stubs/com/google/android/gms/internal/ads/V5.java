// Stand-in for the ads SDK's shrunk binder proxy base V5: j is the remote binder, k the interface
// descriptor written first into each call's parcel.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class V5 {
    public final IBinder j;
    public final String k;

    public V5(IBinder remote, String descriptor) {
        this.j = remote;
        this.k = descriptor;
    }
}
