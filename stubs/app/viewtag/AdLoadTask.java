// Stand-in for the ads SDK: AdLoadTask under the name the code uses.
package app.viewtag;

import android.content.Context;

import app.ads.AdRequestWrapper;
import app.ads.AdType;
import app.callbacks.LoadCallback;

import com.google.android.gms.internal.ads.Tc;

/**
 * Kind 2: an ad load run on a background executor, the same load MultiHandler.loadAd starts
 * directly otherwise.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdType format;
    public final AdRequestWrapper request;
    public final Object extra;
    public final LoadCallback callback;
    public final int kind;

    public AdLoadTask(Context context, AdType format, AdRequestWrapper request, Object extra, LoadCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.extra = extra;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Tc(context, format, request.request, extra, 0).q(callback);
    }
}
