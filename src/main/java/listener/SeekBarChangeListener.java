/*
 * Passes each bar position to the filter editor's helper, when one is set, and then asks the GPU
 * view to redraw.
 */
package listener;

import android.widget.SeekBar;

import app.core.MultiHandler;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;

/**
 * The filter editor's intensity bar (kind 1): each position goes to the current filter's adjuster
 * and the view redraws.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final FilterEditorActivity activity;

    public SeekBarChangeListener(int kind, FilterEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Read at every change, so a helper set later takes effect at once; without one only the
        // redraw runs.
        MultiHandler filterHelper = activity.filterHelper;
        if (filterHelper != null) {
            // Progress goes through unscaled, and changes made from code arrive too, since
            // fromUser is not checked.
            filterHelper.notifyFragment(progress);
        }
        activity.gpuImageView.c();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
