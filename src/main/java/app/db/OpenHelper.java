package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.widget.DatabaseCallback;

/**
 * Framework open helper whose databases are handed out wrapped in a DatabaseWrapper. The wrapper
 * is kept in the one-element array shared with the CorruptionHandler.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseWrapper[] references;
    public final DatabaseCallback callback;

    public OpenHelper(Context context, String name, DatabaseWrapper[] references, DatabaseCallback callback) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, references));
        this.references = references;
        this.callback = callback;
    }

    /** Returns the wrapper kept for this database, making a new one when it wraps another. */
    public static DatabaseWrapper findWrapper(DatabaseWrapper[] references, SQLiteDatabase database) {
        DatabaseWrapper wrapper = references[0];
        if (wrapper == null || wrapper.database != database) {
            wrapper = new DatabaseWrapper(database);
            references[0] = wrapper;
        }
        return wrapper;
    }

    public DatabaseWrapper wrapWritable() {
        return findWrapper(this.references, getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(findWrapper(this.references, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(findWrapper(this.references, db), oldVersion, newVersion);
    }

    @Override
    public synchronized void close() {
        super.close();
        this.references[0] = null;
    }
}
