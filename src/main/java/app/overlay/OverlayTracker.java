package app.overlay;

import java.util.HashMap;

/**
 * State of the overlay ad shown over the app. Its events go to the ads SDK, which is not here.
 */
public class OverlayTracker {
    public String overlayId;
    public Object overlayData;
    public boolean active;

    public void sendEvent(String name, HashMap params) {
    }
}
