/*
 * Reacts to a button of the launcher's exit dialog: mode 0 calls finishAffinity, closing this
 * activity and the ones below it with the same affinity in the task, while any other mode does
 * nothing.
 */
package app.editor.click;

import android.content.DialogInterface;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final ActivityMain_Launcher activity;

    public ExitDialogClickListener(ActivityMain_Launcher activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                activity.finishAffinity();
                break;
        }
    }
}
