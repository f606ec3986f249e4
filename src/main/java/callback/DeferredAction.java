/*
 * Opens the picture preview screen for the file an editor activity last saved. proceed reaches the
 * activity through the listener's own listener, which must be an ActionClickListener or the cast
 * fails. It then reads the saved path from the activity's toastDetail field and passes both the
 * full path and the file name as intent extras.
 */
package callback;

import android.content.Intent;

import java.io.File;

import app.editor.click.ActionClickListener;
import app.editor.click.AdDismissListener;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;

/**
 * kind 20: after a save (and the ad, if any), opens PreviewActivity on the saved picture.
 */
public final class DeferredAction {
    public final int kind;
    public final AdDismissListener listener;

    public DeferredAction(int kind, AdDismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void proceed() {
        BlendEditorActivity3 activity = ((ActionClickListener) listener.listener).activity;
        // A null path would make new File throw NullPointerException, so proceed must run only
        // after a save has set this field.
        String path = activity.toastDetail;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("path", path);
        // getName keeps only the last path segment; for example, /storage/Pictures/a.jpg gives
        // a.jpg.
        intent.putExtra("name", new File(path).getName());
        activity.startActivity(intent);
    }
}
