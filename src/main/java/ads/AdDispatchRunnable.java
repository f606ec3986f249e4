package ads;

import app.editor.click.SplashAdCallback;

/**
 * Runs when the splash ad closes (kind 3 after the first load, 4 after the retry): the splash
 * moves on to the next screen.
 */
public final class AdDispatchRunnable implements Runnable {
    public final SplashAdCallback callback;
    public final int kind;

    public AdDispatchRunnable(SplashAdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.activity.startNextScreen();
    }
}
