/*
 * Handles the buttons of BorderActivity. Action 0 opens a FontPickerDialog seeded with the current
 * border colour, which reports back through a MultiHandler with index 23. Any other action
 * publishes the activity's bitmap as BlendEditorActivity3's shared original bitmap and finishes.
 */
package app.editor.click;

import android.view.View;

import app.core.MultiHandler;
import app.dialog.FontPickerDialog;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;

// ── Shared click listener for BorderActivity ──────────────────────────────────
public final class ResultClickListener implements View.OnClickListener {
    public final int action;
    public final BorderActivity activity;

    public ResultClickListener(BorderActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action)
        {
            case 0:
                FontPickerDialog dialog = new FontPickerDialog(activity, activity.borderColor, new MultiHandler(23, this));
                dialog.dialog.show();

                break;

            default:
                // The result is set before finish, so the shared field already holds it when this
                // activity closes.
                BlendEditorActivity3.originalBitmap = activity.bitmap;
                activity.finish();
                break;
        }
    }
}
