// Stand-in for the ads SDK: AdSession under the name the code uses.
package app.adstats;

/**
 * One ad session; its tracker keeps the timings of the session's requests.
 */
public class AdSession {
    public final TimingTracker tracker = new TimingTracker();
}
