/*
 * Applies one crop action to a CropToolActivity's crop view on each click, chosen by the integer
 * given at construction. Most indices turn fixed aspect ratio on and then pass a number pair to
 * the crop view's a method. Index 9 turns fixing off and passes no pair. Index 10 instead stores
 * the cropped image in the static BlendEditorActivity3.originalBitmap and finishes the activity.
 * Any index outside 0 to 16 falls to the 1, 1 pair.
 */
package app.editor.click;

import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropToolActivity;

public final class AspectRatioClickListener
implements View.OnClickListener {
    /**
     * Selects the single branch onClick takes. It is final, so a listener always performs the same
     * action.
     */
    public final int index;
    /**
     * Activity whose cropImageView and lifecycle every branch uses. The listener holds it by a
     * strong reference for as long as the clicked view keeps the listener.
     */
    public final CropToolActivity activity;

    public AspectRatioClickListener(CropToolActivity editCropActivity, int n) {
        this.index = n;
        this.activity = editCropActivity;
    }

    @Override
    public final void onClick(View view) {
        // Read once into a local so each branch reaches the crop view through the same reference.
        CropToolActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                // Fixing is switched on before the pair is passed in every ratio branch. Swapped
                // pairs are separate entries: 4, 3 here and 3, 4 at index 15, or 9, 16 at index 7
                // and 16, 9 at index 8.
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(4, 3);
                return;
            }
            case 1: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(4, 5);
                return;
            }
            case 2: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(4, 7);
                return;
            }
            case 3: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(5, 3);
                return;
            }
            case 4: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(5, 4);
                return;
            }
            case 5: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(5, 6);
                return;
            }
            case 6: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(5, 7);
                return;
            }
            case 7: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(9, 16);
                return;
            }
            case 8: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(16, 9);
                return;
            }
            case 9: {
                // This is the one branch that passes false and calls a with no pair.
                activity.cropImageView.setFixedAspectRatio(false);
                return;
            }
            case 10: {
                // The crop goes back through a static field rather than an activity result. The
                // field is assigned before finish() so it already holds the crop when the activity
                // closes.
                BlendEditorActivity3.originalBitmap = activity.cropImageView.getCroppedImage();
                activity.finish();
                return;
            }
            case 11: {
                // Indices 11 to 16 carry on the ratio list after index 9 and index 10, which do
                // not pass a pair.
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(1, 2);
                return;
            }
            case 12: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(2, 1);
                return;
            }
            case 13: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(2, 3);
                return;
            }
            case 14: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(3, 2);
                return;
            }
            case 15: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(3, 4);
                return;
            }
            case 16: {
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(3, 5);
                return;
            }
            default: {
                // Reached by negative indices and by 17 or more, for example 17 or -1, giving
                // fixing on with the 1, 1 pair.
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.a(1, 1);
                return;
            }
        }
    }
}
