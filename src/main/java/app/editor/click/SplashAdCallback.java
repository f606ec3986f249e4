/*
 * Callback for splash ad requests, extending Y0.b. In mode 0, w sends one more request with the
 * same ad unit string and a mode 1 callback. In mode 1, w calls startNextScreen. In either mode, x
 * passes the result to showAd, which calls ad.c with the activity and ad.b with an
 * AdDispatchRunnable tagged 3 for mode 0 and 4 otherwise.
 */
package app.editor.click;

import ads.AdDispatchRunnable;
import N0.f_2;
import N0.g_2;
import N0.m_2;
import Y0.a_2;
import Y0.b;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;

public final class SplashAdCallback extends b {

    public final int mode;

    public final Activity_Splash activity;

    public SplashAdCallback(Activity_Splash activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void showAd(a_2 ad) {
        int mode = this.mode;
        Activity_Splash activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                ad.c(activity);
    
                ad.b(new AdDispatchRunnable(this, 3));
                return;
            default:
                activity.getClass();
                ad.c(activity);
    
                ad.b(new AdDispatchRunnable(this, 4));
                return;
        }
    }

    @Override
    public final void w(m_2 adError) {
        int mode = this.mode;
        Activity_Splash activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                f_2 adRequest = new f_2();
                g_2 request = new g_2(adRequest);
                {
                    // The new callback gets mode 1, so a second w call ends the chain instead of
                    // requesting again, capping a launch at two requests.
                    a_2.a(activity, activity.getString(2131886111), request, new SplashAdCallback(activity, 1));
                    return;
                }
            default:
                activity.getClass();
                activity.startNextScreen();
                return;
        }
    }

    @Override
    public final void x(Object loaded) {
        switch (mode) {
            case 0:
                // Both modes cast to a_2 and call showAd, which picks the runnable tag from mode.
                showAd((a_2) loaded);
                return;
            default:
                showAd((a_2) loaded);
                return;
        }
    }
}
