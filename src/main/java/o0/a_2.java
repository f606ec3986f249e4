package o0;

import android.database.Cursor;

import java.io.Closeable;

/**
 * A database opened through an o0.d_2 helper.
 */
public interface a_2 extends Closeable {
    @Override
    void close();

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    void execSql(String sql);

    Cursor query(String sql);

    Cursor rawQuery(e_2 query);
}
