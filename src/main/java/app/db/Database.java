/*
 * Operations on an open database: transactions bracketed by begin and end, SQL execution, and
 * cursor queries from text or a query object.
 */
package app.db;

import android.database.Cursor;

import java.io.Closeable;

/**
 * A database opened through an DatabaseOpenHelper helper.
 */
public interface Database extends Closeable {
    @Override
    void close();

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    void execSql(String sql);

    Cursor query(String sql);

    Cursor rawQuery(DatabaseQuery query);
}
