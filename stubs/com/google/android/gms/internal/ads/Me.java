// Stand-in for the ads SDK's shrunk executor holder Me: b is its background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Me {
    public static final Executor b = Executors.newCachedThreadPool();

    private Me() {
    }
}
