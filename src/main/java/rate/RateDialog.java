/*
 * Builds the rate dialog in code, not from a layout: a vertical column holding a title in the
 * caller's colour, a row of five star buttons, a hidden feedback row, a disabled Rate button and
 * Later. Every star gets its own StarRatingListener, and each is handed the whole star array, the
 * Rate button, its label and the feedback row. Rate and Later each receive the dialog and the
 * activity. setRemindTime is the only shown writer of SP_KEY_REMIND_TIME in the SP_RATE_LIBRARY
 * preferences.
 */
package rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.editor.click.RateClickListener;
import app.editor.click.RateLaterClickListener;
import app.editor.click.StarRatingListener;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

/**
 * The rate dialog: five stars, a feedback line shown for one to three stars, "Rate" (enabled once
 * a star is tapped) and "Later". Its state is kept in the "SP_RATE_LIBRARY" preferences.
 */
public final class RateDialog {
    /** Stars chosen in the open dialog, 0 when none. */
    public static int selectedStars;

    public static void showRateDialog(Activity activity, int titleColor) {
        // Reset on each show, so stars chosen in an earlier dialog do not carry into this one.
        selectedStars = 0;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);

        TextView title = new TextView(activity);
        title.setText("How do you like this app?");
        title.setTextColor(titleColor);
        root.addView(title);

        LinearLayout starRow = new LinearLayout(activity);
        ImageButton[] stars = new ImageButton[5];
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new ImageButton(activity);
            // The stars are created in code, so each one is given a generated id that does not
            // clash with the resource ids.
            stars[i].setId(android.view.View.generateViewId());
            stars[i].setImageResource(R.drawable.btn_star_big_off);
            starRow.addView(stars[i]);
        }
        root.addView(starRow);

        LinearLayout feedback = new LinearLayout(activity);
        TextView feedbackText = new TextView(activity);
        feedbackText.setText("Tell us what we can do better.");
        feedback.addView(feedbackText);
        // GONE rather than INVISIBLE, so the row takes no space until it is shown.
        feedback.setVisibility(android.view.View.GONE);
        root.addView(feedback);

        AppCompatButton rate = new AppCompatButton(activity);
        rate.setText("Rate");
        // Starts disabled, so Rate cannot be pressed before any star is chosen.
        rate.setEnabled(false);
        root.addView(rate);
        Button later = new Button(activity);
        later.setText("Later");
        root.addView(later);

        for (ImageButton star : stars) {
            // A separate listener for each star, but all of them share the same array and views,
            // so any star can act on the whole row.
            star.setOnClickListener(new StarRatingListener(stars, rate, "Rate", feedback));
        }
        rate.setOnClickListener(new RateClickListener(activity, "Thanks for your feedback!", dialog));
        later.setOnClickListener(new RateLaterClickListener(activity, dialog));
        dialog.setContentView(root);
        dialog.show();
    }

    /** When to ask again; -1 once the user has rated. */
    public static void setRemindTime(Context context, long time) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after sees the new time.
        context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit()
                .putLong("SP_KEY_REMIND_TIME", time).apply();
    }
}
