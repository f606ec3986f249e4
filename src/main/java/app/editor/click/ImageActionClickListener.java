/*
 * Runs one of three click actions on a CropInputActivity, chosen by the index given at
 * construction. Index 0 copies the cropped image into the static CropInputActivity.sharedBitmap,
 * returns RESULT_OK and finishes. Index 1 mirrors the activity's bitmap left to right, and any
 * other index mirrors it top to bottom; the flipped copy replaces activity.bitmap and is shown in
 * the crop view. Because each flip starts from the previous result, flips build on each other: two
 * horizontal flips give back the starting orientation.
 */
package app.editor.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropInputActivity;

public final class ImageActionClickListener
implements View.OnClickListener {
    public final int index;
    public final CropInputActivity activity;

    public ImageActionClickListener(CropInputActivity cropInputActivity, int n) {
        this.index = n;
        this.activity = cropInputActivity;
    }

    @Override
    public final void onClick(View view) {
        CropInputActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                // The crop is passed back through this static field, since the Intent below
                // carries no extras.
                CropInputActivity.sharedBitmap = activity.cropImageView.getCroppedImage();
                Intent intent = new Intent();
                // An activity hosted inside a parent must set its result on the parent, or the
                // caller does not receive it.
                if (activity.getParent() == null) {
                    activity.setResult(Activity.RESULT_OK, intent);
                } else {
                    activity.getParent().setResult(Activity.RESULT_OK, intent);
                }
                activity.finish();
                return;
            }
            case 1: {
                // mirror horizontally
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                Bitmap source = activity.bitmap;
                // The -1 x scale with filtering on builds a new bitmap of the source's width and
                // height. It is written back to activity.bitmap so the next flip starts from it.
                Bitmap flipped = activity.bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), activity.bitmap.getHeight(), matrix, true);
                activity.cropImageView.setImageBitmap(flipped);
                return;
            }
            default: {
                // mirror vertically
                Matrix matrix = new Matrix();
                matrix.preScale(1.0f, -1.0f);
                Bitmap source = activity.bitmap;
                // Same steps as the horizontal case, with the -1 scale on y instead of x.
                Bitmap flipped = activity.bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), activity.bitmap.getHeight(), matrix, true);
                activity.cropImageView.setImageBitmap(flipped);
                return;
            }
        }
    }
}
