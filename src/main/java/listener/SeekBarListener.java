package listener;

import android.widget.SeekBar;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;

/**
 * Texture opacity bar (kind 3): the progress is the overlay alpha, and the chosen texture is
 * blended over the source again at it. Before a texture is chosen only the opacity is kept.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final BlendEditorActivity4 activity;

    public SeekBarListener(int kind, BlendEditorActivity4 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.opacity = progress;
        if (activity.previewBitmap != null) {
            activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, progress);
            activity.mainImage.setImageBitmap(activity.originalBitmap);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
