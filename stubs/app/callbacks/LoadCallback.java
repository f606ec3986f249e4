// Stand-in for the ads SDK: LoadCallback under the name the code uses.
package app.callbacks;

/**
 * Told how an ad load ended.
 */
public abstract class LoadCallback {
    /** The request was valid but no ad was available. */
    public static final int ERROR_NO_FILL = 3;

    public void onAdFailedToLoad(int errorCode) {
    }
}
