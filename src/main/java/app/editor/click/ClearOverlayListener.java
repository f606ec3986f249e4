/*
 * Handles the clear-all confirmation built by ToolClickListener. Action 0, the positive button,
 * hides the loading and tutorial layouts, marks the editor ready, hides the first tool button,
 * empties the overlay container, clears the preview image and background, and nulls the shared
 * overlay view. Any other action only closes the dialog.
 */
package app.editor.click;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;

// ── Clear-confirmation dialog listener ────────────────────────────────────────
public final class ClearOverlayListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the editor instance whose overlay container and preview views are cleared.
     */
    public final ToolClickListener parent;
    public final int action;

    public ClearOverlayListener(ToolClickListener parent, int action) {
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action)
        {
            case 0:
                BlendEditorActivity2.loadingLayout.setVisibility(View.GONE);
                BlendEditorActivity2.ready = true;
                BlendEditorActivity2.tutorialLayout.setVisibility(View.GONE);
                BlendEditorActivity2.tutorialHidden = true;
                BlendEditorActivity2.toolButtonOne.setVisibility(View.INVISIBLE);
                parent.editor.overlayContainer.removeAllViews();
                parent.editor.previewImageView.setImageBitmap(null);
                parent.editor.previewLayout.setBackgroundColor(Color.TRANSPARENT);
                // With the static overlay view null, ToolClickListener action 12 shows its warning
                // instead of toggling, and the alpha seek bar skips its update.
                BlendEditorActivity2.overlayImageView = null;
                dialog.cancel();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
