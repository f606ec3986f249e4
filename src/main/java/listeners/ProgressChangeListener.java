package listeners;

import android.widget.SeekBar;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;

/**
 * Border width bar (kind 2): every change redraws the border from the source image at the bar's
 * width, in the current border colour.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final BorderActivity activity;

    public ProgressChangeListener(int kind, BorderActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.borderWidth = progress;
        activity.bitmap = BorderActivity.addBorder(activity.sourceBitmap, progress, activity.borderColor);
        activity.previewImage.setImageBitmap(activity.bitmap);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
