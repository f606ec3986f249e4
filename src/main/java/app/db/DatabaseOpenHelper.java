package app.db;

import java.io.Closeable;

/**
 * Open helper: names a database file and hands out the opened database.
 */
public interface DatabaseOpenHelper extends Closeable {
    /** The writable database, opened (and created or upgraded) on first use. */
    Database getWritableDatabase();

    @Override
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
