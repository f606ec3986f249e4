/*
 * Handles SQLite corruption reports by closing the affected database and passing its file paths to
 * DatabaseCallback.deleteDatabaseFile. onCorruption finds the matching DatabaseWrapper in the
 * shared databases array. After closing it, it passes on either the wrapper's own path or every
 * path in the attached-database list read before the close.
 */
package app.db;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import app.widget.DatabaseCallback;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback callback;
    public final DatabaseWrapper[] databases;

    public CorruptionHandler(DatabaseCallback callback, DatabaseWrapper[] databases) {
        this.callback = callback;
        this.databases = databases;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase db) {
        DatabaseWrapper wrapper = OpenHelper.findWrapper(this.databases, db);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper.database.getPath());
        SQLiteDatabase database = wrapper.database;
        // A closed database cannot list its attached databases, so only its own path is passed on.
        if (!database.isOpen()) {
            DatabaseCallback.deleteDatabaseFile(database.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // Read while the database is still open. The list also contains the main database,
                // so the loops below cover its file too. A SQLiteException leaves list null, and
                // the main path is used instead.
                list = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                if (false) {
                    throw new IOException();
                }
                wrapper.close();
            } catch (IOException ignored) {
            }
        } catch (Throwable throwable) {
            // If close() throws an unchecked error, the files are still passed on before it is
            // rethrown.
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    DatabaseCallback.deleteDatabaseFile(pair.second);
                }
            } else {
                DatabaseCallback.deleteDatabaseFile(database.getPath());
            }
            throw throwable;
        }
        if (list == null) {
            DatabaseCallback.deleteDatabaseFile(database.getPath());
            return;
        }
        for (Pair<String, String> pair : list) {
            DatabaseCallback.deleteDatabaseFile(pair.second);
        }
    }
}
