// Stand-in for the ads SDK: TimingTracker under the name the code uses.
package app.adstats;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one line per finished request: "ok code ms" or "failed code ms message".
 */
public final class TimingTracker {
    public final List<String> records = new ArrayList<>();

    public void recordSuccess(int code, long elapsedMillis) {
        records.add("ok " + code + " " + elapsedMillis);
    }

    /**
     * errorCode and errorDomain are not kept: the app always passes null for both.
     */
    public void recordFailure(int code, long elapsedMillis, String errorCode, String errorDomain, String message) {
        records.add("failed " + code + " " + elapsedMillis + " " + message);
    }
}
