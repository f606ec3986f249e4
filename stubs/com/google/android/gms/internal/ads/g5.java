// Stand-in for the ads SDK's touch tracker (shrunk name g5): its signal collector b takes each
// touch event an ad view sees and keeps the latest one.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class g5 {
    public final Collector b = new Collector();

    public static final class Collector {
        public MotionEvent lastEvent;

        public void a(MotionEvent event) {
            lastEvent = MotionEvent.obtain(event);
        }
    }
}
