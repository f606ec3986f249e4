/*
 * Handles the two actions on a saved creation shown in ImageViewerActivity, chosen by the mode
 * given at construction. Mode 0 opens a title-less confirmation dialog and wires its two buttons
 * to DeleteConfirmClickListener instances: mode 0 deletes and mode 1 only closes. Any other mode
 * opens PreviewActivity for the current image. Both branches read the static
 * ImageViewerActivity.imagePath when the click happens, so that field must already hold the path
 * of the image on screen.
 */
package app.editor.click;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImageViewerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;

public final class CreationActionClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 asks before deleting, and any other value, negatives included, opens
     * the preview.
     */
    public final int mode;

    public final ImageViewerActivity activity;

    public CreationActionClickListener(ImageViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String path;
        String fileName;
        String name;

        int i = this.mode;
        ImageViewerActivity activity = this.activity;
        switch (i) {
            case 0:
                path = ImageViewerActivity.imagePath;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                // FEATURE_NO_TITLE must be requested before setContentView, or the dialog throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2131492923);
                // Fully transparent, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Only an outside touch is blocked here, so the dialog is meant to close through
                // one of its two buttons.
                dialog.setCanceledOnTouchOutside(false);

                Button deleteButton = dialog.findViewById(2131296753);
                Button cancelButton = dialog.findViewById(2131296752);
                TextView messageText = dialog.findViewById(2131297289);
                messageText.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");

                // Both listeners get this same dialog so either can dismiss it, and the delete
                // listener also finishes the activity afterwards.
                deleteButton.setOnClickListener(new DeleteConfirmClickListener(activity, dialog, 0));
                cancelButton.setOnClickListener(new DeleteConfirmClickListener(activity, dialog, 1));
                dialog.show();
                break;
            default:
                activity.getClass();
                try {
                    String string = ImageViewerActivity.imagePath;
                    {
                        // Keeps the text after the last slash, e.g. "dir/a.png" gives "a.png". A
                        // path with no slash gives the whole string, because lastIndexOf returns
                        // -1 and substring starts at 0.
                        fileName = string.substring(string.lastIndexOf("/") + 1);
                        name = BaseApplication.sharePath;

                        Intent intent = new Intent(activity, PreviewActivity.class);
                        intent.putExtra("path", ImageViewerActivity.imagePath);
                        intent.putExtra("name", fileName);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
