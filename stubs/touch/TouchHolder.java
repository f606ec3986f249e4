// Stand-in for the ads SDK's ad-view touch holder (shrunk name): it keeps the touch tracker that
// MultiTouchListener type 1 feeds with the view's events.
package touch;

import com.google.android.gms.internal.ads.g5;

public class TouchHolder {
    public g5 touchTracker;
}
