/*
 * Handles a dialog on BlendEditorActivity2. Action 0 closes the dialog, starts
 * ActivityMain_Launcher and finishes the editor. Any other action only closes the dialog.
 */
package app.editor.click;

import android.content.DialogInterface;
import android.content.Intent;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;

// ── Exit dialog listener ──────────────────────────────────────────────────────
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final BlendEditorActivity2 activity;
    public final int action;

    public ExitDialogListener(BlendEditorActivity2 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action)
        {
            case 0:
                dialog.cancel();

                Intent starterIntent = new Intent(activity, ActivityMain_Launcher.class);
                // The launcher is started before finish, so the editor goes away only after its
                // replacement has been requested.
                activity.startActivity(starterIntent);
                activity.finish();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
