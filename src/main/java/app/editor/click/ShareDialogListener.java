/*
 * Handles the buttons of the share dialog built by MainMenuClickListener: which 0 sends a
 * plain-text share intent through the owner's activity, and any other value dismisses the dialog.
 */
package app.editor.click;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

public final class ShareDialogListener implements DialogInterface.OnClickListener {
   public final int which;
   public final MainMenuClickListener owner;

   public ShareDialogListener(MainMenuClickListener owner, int which) {
      this.which = which;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.which) {
         case 0:
            MainMenuClickListener menuListener = this.owner;
            try {
               Intent intent = new Intent(Intent.ACTION_SEND);
               Context context = menuListener.activity;
               // The text has the form "Get free : <app name> at here : " followed by the Play
               // Store details link for this app's package name.
               intent.putExtra(
                     Intent.EXTRA_TEXT,
                     "" + "Get free : " + context.getString(R.string.app_name) + " at here : " + "https://play.google.com/store/apps/details?id=" + context.getPackageName()
               );
               intent.setType("text/plain");
               context.startActivity(intent);
            } catch (Exception ignored) {
            }
            return;
         default:
            dialog.dismiss();
      }
   }
}
