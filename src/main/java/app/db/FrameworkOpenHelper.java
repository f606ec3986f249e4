package app.db;

import android.content.Context;
import android.os.Build;

import app.widget.DatabaseCallback;

import java.io.File;

/**
 * Open helper that lazily creates the underlying OpenHelper.
 *
 *  - NoBackup directory for Android M+ (API 23)
 *  - forwarded setWriteAheadLoggingEnabled
 */
public final class FrameworkOpenHelper implements DatabaseOpenHelper {

    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;

    // Lock for lazy openHelper initialization
    public final Object lock;

    // Lazily initialized
    public OpenHelper openHelper;

    // Forwarded WAL flag that may be set before openHelper is created
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context,
                               String name,
                               DatabaseCallback callback,
                               boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.lock = new Object();
    }

    /**
     * Returns (or lazily creates) the underlying OpenHelper.
     *
     * On SDK >= 23 (Android M) when a database name is given and
     * useNoBackupDirectory is true, a file in the NoBackup files
     * directory is used instead of the standard database path.
     */
    public OpenHelper getOpenHelper() {
        // Creation runs once under the lock, and is ordered against setWriteAheadLoggingEnabled so
        // a flag set at the same time is not lost.
        synchronized (lock) {
            if (openHelper == null) {
                // A fresh one-element array goes with each helper created here.
                DatabaseWrapper[] references = new DatabaseWrapper[1];

                // The no-backup directory exists only from API 23. A null name has no file to
                // move, so it passes through unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && name != null
                        && useNoBackupDirectory) {

                    String noBackupPath = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();

                    openHelper = new OpenHelper(context, noBackupPath, references, callback);
                } else {
                    openHelper = new OpenHelper(context, name, references, callback);
                }

                // Applies the flag recorded before creation, so an earlier setter call still takes
                // effect.
                openHelper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            }

            return openHelper;
        }
    }

    @Override
    public Database getWritableDatabase() {
        // The first call creates the helper.
        return getOpenHelper().wrapWritable();
    }

    @Override
    public void close() {
        // Calling close before any other method still creates the helper first.
        getOpenHelper().close();
    }

    @Override
    public String getDatabaseName() {
        // Returns the name as given, not the no-backup absolute path.
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            if (openHelper != null) {
                openHelper.setWriteAheadLoggingEnabled(enabled);
            }
            // Always record the flag so it can be applied if openHelper is
            // created later.
            writeAheadLoggingEnabled = enabled;
        }
    }
}
