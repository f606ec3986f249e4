/*
 * Handles taps on the filter editor's buttons. The mode fixed at construction picks a filter id,
 * AppSettings.createFilter builds that filter for the activity, FilterEditorActivity.applyFilter
 * installs it and gpuImageView.refresh follows. Mode 7 is the one exception: it captures the
 * current image into the static BlendEditorActivity3.originalBitmap and closes the editor.
 */
package app.editor.click;

import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * The activity is both the context given to createFilter and the editor that applyFilter and
     * refresh act on.
     */
    public final FilterEditorActivity activity;
    /**
     * Modes 0 to 24 each have their own branch; any other value, including negatives, uses filter
     * id 20.
     */
    public final int mode;

    public ButtonClickListener(FilterEditorActivity filtarActivity, int i) {
        this.mode = i;
        this.activity = filtarActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Filter ids do not follow mode order: mode 0 uses 57, mode 2 uses 16 and mode 17 uses 4.
        // Changing a button's filter therefore means editing its own case.
        int i = this.mode;
        FilterEditorActivity wrapAdHandler = this.activity;
        switch (i) {
            case 0:
                // In every filter branch refresh comes after applyFilter, so it runs once the new
                // filter is in place.
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 57));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 1:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 59));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 2:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 16));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 3:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 65));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 4:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 67));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 5:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 68));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 6:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 69));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 7:
                // If the capture is interrupted, the stack trace is printed and finish is skipped.
                // The editor stays open, and originalBitmap keeps its previous value because the
                // assignment never happens.
                try {
                    // The bitmap is written to the static field before finish, so it is already in
                    // place when this screen closes.
                    BlendEditorActivity3.originalBitmap = wrapAdHandler.gpuImageView.captureBitmap();
                    wrapAdHandler.finish();
                    break;
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break;
                }
            case 8:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 18));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 9:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 21));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 10:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 22));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 11:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 23));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 12:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 48));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 13:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 49));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 14:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 53));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 15:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 54));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 16:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 55));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 17:
                // Modes 17 to 23 use ids 4, 13, 14, 2, 10, 9 and 8, which are not in sorted order.
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 4));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 18:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 13));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 19:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 14));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 20:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 2));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 21:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 10));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 22:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 9));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 23:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 8));
                wrapAdHandler.gpuImageView.refresh();
                break;
            case 24:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 17));
                wrapAdHandler.gpuImageView.refresh();
                break;
            // Mode 25 and above, as well as negative modes, land here. Id 20 is not used by any
            // other branch, so the 25 filter branches use 25 distinct ids; a new id should be
            // checked against this list to avoid two buttons giving the same filter.
            default:
                FilterEditorActivity.applyFilter(wrapAdHandler, settings.AppSettings.createFilter(wrapAdHandler, 20));
                wrapAdHandler.gpuImageView.refresh();
                break;
        }
    }
}
