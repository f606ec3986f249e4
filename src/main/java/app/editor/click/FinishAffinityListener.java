/*
 * Dialog button handler for ActPermission: with which 0 it finishes this activity and those below
 * it in its task; other values do nothing, and the dialog's own which argument is ignored.
 */
package app.editor.click;

import android.content.DialogInterface;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActPermission;

public final class FinishAffinityListener implements DialogInterface.OnClickListener {
   public final int which;
   public final ActPermission activity;

   public FinishAffinityListener(ActPermission activity, int which) {
      this.which = which;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.which) {
         case 0:
            activity.finishAffinity();
            break;
         default:
            break;
      }
   }
}
