package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor factory for DatabaseWrapper.rawQuery (kind 0): the query's SQL is run as given, with no
 * bind arguments.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final DatabaseQuery query;
    public final int kind;

    public QueryCursorFactory(DatabaseQuery query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
