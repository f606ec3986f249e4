/*
 * Thin adapter that exposes a framework SQLiteDatabase through the Database interface.
 * Transaction, exec and close calls forward directly, and raw queries build their cursors through
 * QueryCursorFactory.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWrapper implements Database {
    /**
     * Shared zero-length argument array. rawQuery passes it, so no selection arguments reach
     * SQLite directly; the DatabaseQuery itself goes to QueryCursorFactory.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.database.close();
    }

    public final void execSql(String sql) {
        this.database.execSQL(sql);
    }

    public final Cursor query(String sql) {
        return rawQuery(new androidx.activity.result.c_2(sql));
    }

    public final Cursor rawQuery(DatabaseQuery query) {
        return this.database.rawQueryWithFactory(new QueryCursorFactory(query, 0), query.getSql(), EMPTY_ARGS, null);
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
