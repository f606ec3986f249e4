// Stand-in for the ads SDK's shrunk flag registry e8: the flags the app reads, at their defaults.
// a(context) would load remote flag values; with no ad service the defaults stay.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class e8 {
    /** Load banner ads on the background executor. */
    public static final E8 K9 = new E8(Boolean.FALSE);
    /** Ignore the id an overlay event carries. */
    public static final E8 V9 = new E8(Boolean.FALSE);

    private e8() {
    }

    public static void a(Context context) {
    }
}
