package widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;

/**
 * Kind 5: the filter screen's back button hands the filtered picture to the editor hub and
 * closes. Any other kind (6, the privacy page's home image) opens the main menu and closes.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ViewClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            try {
                BlendEditorActivity3.originalBitmap = ((FilterActivity) activity).gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        } else {
            activity.startActivity(new Intent(activity, ActivityMain_Launcher.class));
        }
        activity.finish();
    }
}
