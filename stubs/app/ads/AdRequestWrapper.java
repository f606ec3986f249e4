// Stand-in for the ads SDK: AdRequestWrapper under the name the code uses.
package app.ads;

/**
 * An ad request as the app builds it; request is what the loader receives.
 */
public class AdRequestWrapper {
    public final Object request;

    public AdRequestWrapper(Object request) {
        this.request = request;
    }
}
