/*
 * Builds its layout in code, with one object acting as both the bar listener and the button
 * listener. Bar moves keep color current, so the OK press only has to report it. The constructor
 * creates the dialog but does not show it; that is left to whoever holds the dialog field.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.picker.PickListener;

/**
 * Colour dialog: a swatch over red, green and blue bars, seeded with the given colour. OK hands
 * the opaque colour to the listener; cancel only closes.
 */
public class FontPickerDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final View swatch;
    public final SeekBar[] channels = new SeekBar[3];
    public int color;
    public final PickListener listener;

    public FontPickerDialog(Context context, int color, PickListener listener) {
        // OR-ing in 0xFF000000 forces full alpha, since the bars have no alpha channel: a seed of
        // 0x80FF0000 becomes opaque red 0xFFFF0000.
        this.color = color | 0xFF000000;
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        swatch.setBackgroundColor(this.color);
        // The swatch is 48 dp tall, converted to pixels by screen density: 96 px at density 2.0.
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density));
        int[] values = {Color.red(this.color), Color.green(this.color), Color.blue(this.color)};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            // The progress is set after the max of 255, so no channel value is clamped. The
            // listener is attached only afterwards, so seeding fires no change callback.
            channels[i].setProgress(values[i]);
            channels[i].setOnSeekBarChangeListener(this);
            layout.addView(channels[i]);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.updateImageLevel(color);
        } else {
            d.cancel();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three bars are read, not just the moved one, so the colour always matches every bar
        // and stays opaque.
        color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
        swatch.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
