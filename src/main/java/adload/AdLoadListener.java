package adload;

import N0.m_2;
import Y0.a_2;
import Y0.b;

import ads.AdShowHelper;
import callback.DeferredAction;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;

/**
 * kind 1: the answer to the ad load after a save. An ad is shown; then, or at once when there is
 * none, the "Showing Ads..." dialog closes and the pending action runs once.
 */
public final class AdLoadListener extends b {
    public final int kind;
    public final BlendEditorActivity3 activity;

    public AdLoadListener(int kind, BlendEditorActivity3 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void w(m_2 error) {
        if (AdShowHelper.progressDialog != null) {
            AdShowHelper.progressDialog.dismiss();
        }
        DeferredAction pending = AdShowHelper.callback;
        if (pending != null) {
            pending.proceed();
            AdShowHelper.callback = null;
        }
    }

    @Override
    public void x(Object loaded) {
        ((a_2) loaded).c(activity);
        w(null);
    }
}
