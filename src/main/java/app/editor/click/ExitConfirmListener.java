/*
 * Handles a dialog on BlendEditorActivity3: action 0 closes the dialog and finishes the activity,
 * and any other action only closes the dialog.
 */
package app.editor.click;

import android.content.DialogInterface;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;

// ── Exit-confirmation dialog listener ──────────────────────────────────────────
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final BlendEditorActivity3 activity;
    public final int action;

    public ExitConfirmListener(BlendEditorActivity3 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action)
        {
            case 0:
                // The dialog is closed before finish so it is not left attached to a window that
                // is going away.
                dialog.cancel();
                activity.finish();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
