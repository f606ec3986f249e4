// Stand-in for the image loader's engine, reached through a shrunk name: the task distributor,
// the memory cache key each view waits for, and one lock per uri.
package com.google.android.gms.internal.ads;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import imageloader.ImageLoaderConfiguration;

public final class le {
    public final ImageLoaderConfiguration configuration;
    /** Hands each load task on to the executor that suits it. */
    public final Executor l;
    /** View id to the memory cache key of the image it waits for. */
    public final Map m = Collections.synchronizedMap(new HashMap());
    /** Uri to the lock its loads share. */
    public final Map n = Collections.synchronizedMap(new WeakHashMap());

    public le(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        this.l = DefaultConfigurationFactory.createTaskDistributor();
    }
}
