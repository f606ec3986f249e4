// Stand-in for the ads SDK: AdType under the name the code uses.
package app.ads;

/**
 * Ad formats.
 */
public enum AdType {
    BANNER
}
