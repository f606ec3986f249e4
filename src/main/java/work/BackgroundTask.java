package work;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.editor.click.MenuClickListener;
import app.provider.FilePathStrategy;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;

/**
 * kind 1: builds the app provider's content URI for the preview's picture (under the provider
 * root that best contains it), then, on the main thread, offers it to share as an image and
 * closes the progress dialog.
 * kind 2: that main-thread step, with the share intent.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final MenuClickListener listener;
    public final ProgressDialog dialog;
    public Intent share;

    public BackgroundTask(int kind, MenuClickListener listener, ProgressDialog dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        PreviewActivity activity = listener.activity;
        if (kind == 2) {
            activity.startActivity(Intent.createChooser(share, "Share Image"));
            dialog.dismiss();
            return;
        }
        File file = new File(activity.filePath);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        FilePathStrategy strategy = FileProvider.a(activity, "androidx.multidex.provider");
        Map.Entry best = null;
        for (Object item : strategy.roots.entrySet()) {
            Map.Entry root = (Map.Entry) item;
            String rootPath = ((File) root.getValue()).getPath();
            if (path.startsWith(rootPath + "/") && (best == null || rootPath.length() > ((File) best.getValue()).getPath().length())) {
                best = root;
            }
        }
        // A file outside every root is shared by its path.
        Uri uri = best == null ? Uri.fromFile(file) : new Uri.Builder().scheme("content").authority(strategy.authority)
                .encodedPath(Uri.encode((String) best.getKey()) + "/"
                        + Uri.encode(path.substring(((File) best.getValue()).getPath().length() + 1), "/"))
                .build();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BackgroundTask offer = new BackgroundTask(2, listener, dialog);
        offer.share = share;
        activity.runOnUiThread(offer);
    }
}
