/*
 * Handles taps on the preview screen's controls by mode. Mode 0 opens the launcher activity and
 * closes the preview, and mode 1 shows a dialog whose buttons use DialogClickListener. Mode 2
 * shows a rate dialog while a stored flag allows it, and any other mode shows a blocking progress
 * dialog and starts BackgroundTask on a new thread.
 */
package app.editor.click;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final int mode;

    public MenuClickListener(PreviewActivity appSetting, int mode) {
        this.mode = mode;
        this.activity = appSetting;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PreviewActivity appSetting = this.activity;
        switch (i) {
            case 0:
                appSetting.startActivity(new Intent(appSetting.getApplicationContext(), ActivityMain_Launcher.class));
                appSetting.finish();
                break;
            case 1:
                try {
                    // The builder is kept on the activity. Any exception while building or showing
                    // the dialog is swallowed, so the tap then does nothing.
                    appSetting.dialogBuilder = new AlertDialog.Builder(appSetting, 2131951618);
                    appSetting.dialogBuilder.setMessage("View Our More Apps in Google Play");
                    appSetting.dialogBuilder.setCancelable(true);
                    appSetting.dialogBuilder.setPositiveButton("Google Play", new DialogClickListener(this, 0));
                    appSetting.dialogBuilder.setNegativeButton("No", new DialogClickListener(this, 1));
                    appSetting.dialogBuilder.create().show();
                    break;
                } catch (Exception ex) {
                    break;
                }
            case 2:
                try {
                    // The flag counts as true when absent, so the rate dialog appears until false
                    // is stored under SP_KEY_RATE_APP.
                    if (appSetting.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).getBoolean("SP_KEY_RATE_APP", true)) {
                        settings.AppSettings.showRateDialog(appSetting, appSetting.getResources().getColor(2131034913));
                        break;
                    }
                } catch (Exception ex2) {
                    break;
                }
                break;
            default:
                // The dialog cannot be cancelled by the user, so it stays on screen until code
                // dismisses it; the BackgroundTask is given the dialog along with this listener.
                ProgressDialog dialog = new ProgressDialog(appSetting, 3);
                dialog.setTitle("Please wait");
                dialog.setMessage("Share Photo Intent...");
                dialog.setCancelable(false);
                dialog.show();
                new Thread(new work.BackgroundTask(1, this, dialog)).start();
                // Mode 0 of AdDismissListener does nothing, so dismissing this dialog triggers no
                // further action.
                dialog.setOnDismissListener(new AdDismissListener(this, 0));
                break;
        }
    }
}
