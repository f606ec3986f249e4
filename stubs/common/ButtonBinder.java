// Stand-in for the shrunk null check that the material side sheet runs on each registered
// callback before it is told of a slide.
package common;

public final class ButtonBinder {
    private ButtonBinder() {
    }

    public static void checkCallback(Object callback) {
        if (callback == null) {
            throw new NullPointerException("callback");
        }
    }
}
