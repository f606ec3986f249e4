package startup;

import N0.m_2;
import Y0.b;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;

/**
 * kind 4: once the splash's ad loader has answered, with an ad or without one, the splash loads
 * its ads and moves on.
 */
public final class SplashStartListener extends b {
    public final int kind;
    public final Activity_Splash activity;

    public SplashStartListener(int kind, Activity_Splash activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void w(m_2 error) {
        activity.loadAdsThenStart();
    }

    @Override
    public void x(Object loaded) {
        activity.loadAdsThenStart();
    }
}
