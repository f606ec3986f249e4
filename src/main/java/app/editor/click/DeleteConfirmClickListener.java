/*
 * Acts on the buttons of the delete-confirmation dialog built by CreationActionClickListener. Mode
 * 0 closes the dialog and deletes the file at ImageViewerActivity.imagePath when it is a regular
 * file. It then asks the media scanner to rescan that path, shows the outcome in a toast and
 * finishes the activity. Any other mode only closes the dialog.
 */
package app.editor.click;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImageViewerActivity;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public final ImageViewerActivity activity;

    public DeleteConfirmClickListener(ImageViewerActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                boolean isFile = new File(ImageViewerActivity.imagePath).isFile();
                Activity activity = this.activity;
                // When the path is missing or is a directory, nothing is deleted or reported, but
                // the activity is still finished.
                if (isFile) {
                    {
                        boolean deleted = new File(ImageViewerActivity.imagePath).delete();
                        String msg = deleted ? "Delete successful" : "Delete unsuccessful";
                        Log.d("FileLog-ID", msg);

                        File file = new File(ImageViewerActivity.imagePath);
                        String[] paths = new String[1];
                        paths[0] = file.toString();
                        // Rescanning the now-absent path lets the media store update its entry for
                        // it; no MIME types or callback are passed.
                        MediaScannerConnection.scanFile(activity, paths, null, null);

                        Toast.makeText(activity, deleted ? "Creation deleted." : msg, Toast.LENGTH_SHORT).show();
                    }
                }
                activity.finish();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
