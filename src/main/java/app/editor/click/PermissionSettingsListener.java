/*
 * Click handler for a dialog shown by ActPermission: which 0 only dismisses it, while any other
 * value dismisses it, opens this app's details page in system settings and then posts an
 * IndexedRunnable wrapping this listener to the UI thread.
 */
package app.editor.click;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActPermission;
import tasks.IndexedRunnable;

public final class PermissionSettingsListener implements View.OnClickListener {
   public final int which;
   public final ActPermission activity;
   public final Dialog dialog;

   public PermissionSettingsListener(ActPermission activity, Dialog dialog, int which) {
      this.which = which;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (which) {
         case 0:
            dialog.dismiss();
            return;
         default: {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI for this app's own package name makes settings open this app's page,
            // not a list.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
            try {
               // An exception while posting the runnable is ignored, so the settings screen still
               // opens.
               activity.runOnUiThread(new IndexedRunnable(27, this));
            } catch (Exception ignored) {
            }
            return;
         }
      }
   }
}
