package tasks;

import android.widget.Toast;

import app.editor.click.PermissionSettingsListener;

/**
 * kind 27: once the app's settings page is open, tells the user to allow media access there.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final PermissionSettingsListener listener;

    public IndexedRunnable(int kind, PermissionSettingsListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.activity, "Allow photo access in Permissions", Toast.LENGTH_LONG).show();
    }
}
