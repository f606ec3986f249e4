/*
 * Serves every button of BlendEditorActivity3 through one listener, picking the behaviour by the
 * action index fixed at construction. Action 0 saves the picture. It shows a progress dialog that
 * cannot be cancelled and hides the button bar. It then crops the shared original bitmap to the
 * box around its non-transparent pixels, stores the result in the shared scaled bitmap field, and
 * hands it to a SaveTask on a new thread. Actions 1 to 8 and any other value each open another
 * screen; actions 2 and 8 and the fallback also pass the content layout's height as the "forcal"
 * extra.
 */
package app.editor.click;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.task.SaveTask;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropToolActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.MenuActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

// ── Shared click listener for BlendEditorActivity3 ────────────────────────────
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick and never changes, so each button needs its own
     * instance.
     */
    public final int action;
    public final BlendEditorActivity3 activity;

    public ActionClickListener(BlendEditorActivity3 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action)
        {
            case 0:
                String resultPath = BaseApplication.sharePath;
                ProgressDialog dialog = new ProgressDialog(activity, R.style.CropLoadingDialog);
                dialog.setTitle("Please wait");
                dialog.setMessage(activity.getString(R.string.save_progress));
                // The dialog is handed to SaveTask below; because it cannot be cancelled, pressing
                // back does not close it while the save runs.
                dialog.setCancelable(false);
                dialog.show();

                activity.buttonBar.setDrawingCacheEnabled(false);
                activity.buttonBar.setVisibility(View.INVISIBLE);

                // Trim the bitmap to its non-transparent bounds
                Bitmap src = BlendEditorActivity3.originalBitmap;
                // The bounds start inverted: top and left sit one past the last index, and right
                // and bottom sit at -1. The first visible pixel therefore sets all four, and a
                // fully transparent image leaves right below left.
                int top = src.getHeight(), left = src.getWidth(), right = -1, bottom = -1;

                // Visits every pixel row by row with getPixel on the calling thread, so a 1000 by
                // 1000 image means a million reads before the save even starts.
                for (int i = 0; i < src.getHeight(); i++) {
                    for (int j = 0; j < src.getWidth(); j++) {
                        // Alpha is the top byte of the ARGB int; shifting by 24 and masking leaves
                        // 0 to 255. For example, 0x80FF0000 gives 0x80 = 128. Any alpha above zero
                        // counts as content, even a nearly invisible pixel.
                        if (((src.getPixel(j, i) >> 24) & 0x000000FF) > 0) {
                            if (j < left)  left  = j;
                            if (j > right) right = j;
                            if (i < top)   top   = i;
                            if (i > bottom) bottom = i;
                        }
                    }
                }

                // This is true only when no pixel had alpha above zero; the uncropped source is
                // then used, which avoids calling createBitmap with a negative width.
                if (right < left || bottom < top) {
                    BlendEditorActivity3.scaledBitmap = src;
                } else {
                    // The bounds are inclusive, hence the +1: visible pixels in columns 10 through
                    // 19 give a width of 19 - 10 + 1 = 10.
                    BlendEditorActivity3.scaledBitmap = Bitmap.createBitmap(src, left, top, right - left + 1, bottom - top + 1);
                }

                SaveTask savetask = new SaveTask(this,BlendEditorActivity3.scaledBitmap,dialog,17);

                // The save runs off the UI thread, so the dialog stays on screen while it works.
                new Thread(savetask).start();

                dialog.setOnDismissListener(new AdDismissListener(this,1));
                break;
            case 1:
                activity.startActivity(new Intent(activity, BorderActivity.class));
                break;

            case 2:
                Intent intentCrop = new Intent(activity, CropToolActivity.class);
                // The "forcal" extra carries the content layout's current height in pixels.
                intentCrop.putExtra("forcal", activity.contentLayout.getHeight());
                activity.startActivity(intentCrop);
                break;

            case 3:
                activity.startActivity(new Intent(activity, FilterEditorActivity.class));
                break;

            case 4:
                activity.startActivity(new Intent(activity, FilterActivity.class));
                break;

            case 5:
                activity.startActivity(new Intent(activity, BlendEditorActivity.class));
                break;

            case 6:
                activity.startActivity(new Intent(activity, MenuActivity.class));
                break;

            case 7:
                activity.startActivity(new Intent(activity, BlendEditorActivity4.class));
                break;

            case 8:
                Intent startBlend = new Intent(activity, BlendActivity.class);
                startBlend.putExtra("forcal", activity.contentLayout.getHeight());
                activity.startActivity(startBlend);
                break;

            // Any index outside 0 to 8 lands here and opens ImagePreviewActivity.
            default:
                Intent intent0 = new Intent(activity, ImagePreviewActivity.class);
                intent0.putExtra("forcal", activity.contentLayout.getHeight());
                activity.startActivity(intent0);
                break;
        }
    }
}
