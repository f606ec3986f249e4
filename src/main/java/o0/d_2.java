package o0;

import java.io.Closeable;

/**
 * Open helper: names a database file and hands out the opened database.
 */
public interface d_2 extends Closeable {
    /** The writable database, opened (and created or upgraded) on first use. */
    a_2 c();

    @Override
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
