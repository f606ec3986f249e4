// Stand-in for the ads SDK: TimingTracker under the name the code uses.
package app.adstats;

/**
 * Takes the time of each finished request; the ads SDK that would report it is not here.
 */
public final class TimingTracker {

    public void recordSuccess(int code, long elapsedMillis) {
    }

    /**
     * errorCode and errorDomain are always null from the app.
     */
    public void recordFailure(int code, long elapsedMillis, String errorCode, String errorDomain, String message) {
    }
}
