package app.util;

/**
 * consume takes a menu provider reached while preparing a toolbar menu; a null provider throws
 * NullPointerException.
 */
public final class ButtonBinder {
    private ButtonBinder() {
    }

    public static void consume(Object provider) {
        provider.getClass();
    }
}
