package app.editor.click;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import rate.RateDialog;

/** The rate dialog's "Later": asks again from now on, then closes the dialog. */
public final class RateLaterClickListener implements View.OnClickListener {
   public final Activity activity;
   public final Dialog dialog;

   public RateLaterClickListener(Activity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RateDialog.setRemindTime(this.activity, System.currentTimeMillis());
      this.dialog.dismiss();
   }
}
