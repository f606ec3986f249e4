package click;

import android.graphics.BitmapFactory;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity;

/**
 * The two last blend presets, the same two overlay pictures as the texture screen's
 * OverlayClickListener: index 0 uses one, every other index the other.
 */
public final class BlendClickListener implements View.OnClickListener {
    public final BlendEditorActivity activity;
    public final int index;

    public BlendClickListener(BlendEditorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int resId = index == 0 ? 2131165807 : 2131165806;
        activity.blendedBitmap = BlendEditorActivity.blendBitmaps(activity, activity.sourceBitmap,
                BitmapFactory.decodeResource(activity.getResources(), resId));
        activity.previewImage.setImageBitmap(activity.blendedBitmap);
    }
}
