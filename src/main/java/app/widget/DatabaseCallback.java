package app.widget;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.db.DatabaseWrapper;

import java.io.File;

/**
 * Version and create/upgrade callbacks of a database opened by app.db.FrameworkOpenHelper.
 * The callbacks do nothing unless overridden.
 */
public class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public void onCreate(DatabaseWrapper db) {
    }

    public void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
    }

    /** Deletes a database file with its journal files; in-memory and empty names have none. */
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
