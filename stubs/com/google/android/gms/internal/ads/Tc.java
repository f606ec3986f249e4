// Stand-in for the ads SDK's shrunk banner loader Tc. There is no ad service: q(callback) answers
// "no ad" (no fill) at once, on the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdType;
import app.callbacks.LoadCallback;

public final class Tc {
    public Tc(Context context, AdType format, Object request, Object extra, int kind) {
    }

    public void q(LoadCallback callback) {
        callback.onAdFailedToLoad(LoadCallback.ERROR_NO_FILL);
    }
}
