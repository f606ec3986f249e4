/*
 * Shared click handler for the rate dialog's star buttons. It finds which star was tapped, lights
 * that star and all before it, stores the count in RateDialog.selectedStars, enables the next
 * button with the given label, and shows the container only for 1 to 3 stars.
 */
package app.editor.click;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;
import rate.RateDialog;

public final class StarRatingListener implements View.OnClickListener {
   public final ImageButton[] buttons;
   public final AppCompatButton nextButton;
   public final String label;
   public final LinearLayout container;

   public StarRatingListener(ImageButton[] ratingButtons, AppCompatButton next, String label, LinearLayout targetLayout) {
      this.buttons = ratingButtons;
      this.nextButton = next;
      this.label = label;
      this.container = targetLayout;
   }

   @Override
   public final void onClick(View view) {
      int selectedIndex = -1;
      // Stars are matched by view id. Example: tapping the third of five stars gives index 2,
      // stars 0 to 2 turn on, 3 and 4 turn off, selectedStars becomes 3 and the container shows.
      for (int i = 0; i < buttons.length; i++) {
         if (buttons[i].getId() == view.getId()) {
            selectedIndex = i;
            break;
         }
      }
      if (selectedIndex != -1) {
         for (int i = 0; i <= selectedIndex; i++) {
            buttons[i].setImageResource(R.drawable.btn_star_big_on);
         }
         for (int i = selectedIndex + 1; i < buttons.length; i++) {
            buttons[i].setImageResource(R.drawable.btn_star_big_off);
         }
      }
      this.nextButton.setEnabled(true);
      this.nextButton.setText(this.label);
      // If no star matched, the images stay unchanged, selectedStars becomes 0 and the container
      // is hidden.
      RateDialog.selectedStars = selectedIndex + 1;
      int visibility = (RateDialog.selectedStars == 1 || RateDialog.selectedStars == 2 || RateDialog.selectedStars == 3) ? View.VISIBLE : View.GONE;
      this.container.setVisibility(visibility);
   }
}
