/*
 * Starts the splash flow. With a network connection it requests an ad with a mode 0
 * SplashAdCallback and leaves the next step to that callback. Without one it calls startNextScreen
 * at once. In both cases AdInitializer and AppLogger are then initialized with the activity.
 */
package app.editor.click;

import N0.f_2;
import N0.g_2;
import logging.AppLogger;
import Y0.a_2;
import s1.AdInitializer;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;

public final class SplashAdLauncher {

    public final Activity_Splash activity;

    public SplashAdLauncher(Activity_Splash activity) {
        this.activity = activity;
    }

    public final void launchAds() {
        int i = Activity_Splash.DEFAULT_FLAG;
        Activity_Splash activity = this.activity;
        activity.getClass();
        try {
            if (BaseApplication.isNetworkAvailable(activity.getApplicationContext())) {
                f_2 adRequest = new f_2();
                g_2 request = new g_2(adRequest);

                {
                    a_2.a(activity, activity.getString(2131886111), request, new SplashAdCallback(activity, 0));
                }
            } else {
                activity.startNextScreen();
            }
        } catch (Exception e) {
            // Any exception from the network check or the request is rethrown unchecked, so the
            // two initializer calls below are then skipped.
            throw new RuntimeException(e);
        }
        AdInitializer.initialize(activity);
        AppLogger.init(activity);
    }
}
