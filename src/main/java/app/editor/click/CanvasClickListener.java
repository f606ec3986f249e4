/*
 * Handles the two buttons of ImagePreviewActivity. Action 0 resets the activity's static text
 * settings, snapshots the image container into BlendEditorActivity3's shared original bitmap, and
 * finishes. Any other action opens FontPickerActivity.
 */
package app.editor.click;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FontPickerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;

// ── Shared click listener for ImagePreviewActivity ────────────────────────────
public final class CanvasClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewActivity activity;

    public CanvasClickListener(ImagePreviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action)
        {
            case 0:
                // Resets the shared static settings so the next preview starts with an empty path,
                // no typeface and a black background.
                ImagePreviewActivity.imagePath = "";
                ImagePreviewActivity.fontTypeface = null;
                ImagePreviewActivity.backgroundColor = Color.BLACK;

                // getDrawingCache needs the cache enabled, so it is turned on just long enough to
                // copy the container's rendered content and then turned off again.
                activity.imageContainer.setDrawingCacheEnabled(true);
                BlendEditorActivity3.originalBitmap = Bitmap.createBitmap(activity.imageContainer.getDrawingCache());
                activity.imageContainer.setDrawingCacheEnabled(false);

                activity.finish();
                break;

            default:
                Intent dball = new Intent(activity, FontPickerActivity.class);
                activity.startActivity(dball);
                break;
        }
    }
}
