/*
 * Submit handler of the rate dialog. It clears the SP_KEY_RATE_APP flag and sets the remind time
 * to -1, then opens the app's Play Store page when enough stars were chosen, otherwise shows the
 * given message, and dismisses the dialog either way.
 */
package app.editor.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import rate.RateDialog;

public final class RateClickListener implements View.OnClickListener {
   public final Activity activity;
   public final int minStars;
   public final String message;
   public final Dialog dialog;

   public RateClickListener(Activity activity, String message, Dialog dialog) {
      this.activity = activity;
      this.minStars = 4;
      this.message = message;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      SharedPreferences.Editor editor = this.activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit();
      editor.putBoolean("SP_KEY_RATE_APP", false);
      editor.apply();
      RateDialog.setRemindTime(this.activity, -1L);

      int requiredStars = minStars;
      // minStars is always 4, so the clamp leaves it alone; a value outside 1 to 5 would fall back
      // to 1.
      if (requiredStars < 1 || requiredStars > 5) {
         requiredStars = 1;
      }

      // selectedStars is the static count set by StarRatingListener: 4 or 5 opens the store page,
      // 3 or fewer shows the message.
      if (RateDialog.selectedStars >= requiredStars) {
         Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         try {
            this.activity.startActivity(intent);
         } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.activity, " unable to find google play app", Toast.LENGTH_LONG).show();
         }
      } else {
         Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
      }
      this.dialog.dismiss();
   }
}
