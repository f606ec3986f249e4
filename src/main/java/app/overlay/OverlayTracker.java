package app.overlay;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State of the overlay ad shown over the app, and the events sent about it, in order.
 */
public class OverlayTracker {
    public String overlayId;
    public Object overlayData;
    public boolean active;
    public final List<Pair<String, HashMap>> events = new ArrayList<>();

    public void sendEvent(String name, HashMap params) {
        events.add(Pair.create(name, params));
    }
}
