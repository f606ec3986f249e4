package app.adstats;

/**
 * One ad session; its tracker keeps the timings of the session's requests.
 */
public class AdSession {
    public final TimingTracker tracker = new TimingTracker();
}
