package app.task;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.editor.click.ActionClickListener;
import app.editor.click.BaseApplication;

/**
 * Runs on its own thread: writes the bitmap as a PNG under Pictures/<app folder>, records the
 * file's path in the editor's toastDetail and dismisses the progress dialog, whose dismiss
 * listener runs the next step.
 */
public final class SaveTask implements Runnable {
    public final ActionClickListener listener;
    public final Bitmap bitmap;
    public final ProgressDialog dialog;
    public final int kind;

    public SaveTask(ActionClickListener listener, Bitmap bitmap, ProgressDialog dialog, int kind) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/" + BaseApplication.appFolderName);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + BaseApplication.pngExtension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            listener.activity.toastDetail = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // dismiss() from this thread is posted to the dialog's own thread.
        dialog.dismiss();
    }
}
