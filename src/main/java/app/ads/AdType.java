package app.ads;

/**
 * Ad formats.
 */
public enum AdType {
    BANNER
}
