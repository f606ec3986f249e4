/*
 * Exercises FrameworkOpenHelper and the DatabaseWrapper it returns around SQLiteDatabase: version
 * upgrades through a DatabaseCallback, placement in the no-backup folder when the last constructor
 * flag is true, and switching write-ahead logging. It also checks that CorruptionHandler deletes
 * database files. Each test uses its own file name so the databases don't affect one another.
 */
package tests.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.CorruptionHandler;
import app.db.DatabaseWrapper;
import app.db.FrameworkOpenHelper;
import app.widget.DatabaseCallback;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void upgradeCallbackAndNoBackupPath() {
        // Creates kept.db at version 1 and closes it, so the next helper opens an older version.
        new FrameworkOpenHelper(context, "kept.db", new DatabaseCallback(1), true).getWritableDatabase().close();
        // An array, so the anonymous callback can record the versions it is given.
        int[] seen = new int[2];
        DatabaseCallback upgrade = new DatabaseCallback(2) {
            @Override
            public void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
                seen[0] = oldVersion;
                seen[1] = newVersion;
            }
        };
        FrameworkOpenHelper helper = new FrameworkOpenHelper(context, "kept.db", upgrade, true);
        DatabaseWrapper db = (DatabaseWrapper) helper.getWritableDatabase();

        // Opening at version 2 must call onUpgrade once with 1 and 2.
        assertEquals(1, seen[0]);
        assertEquals(2, seen[1]);
        // With the flag true, the file lives under getNoBackupFilesDir and nothing is created in
        // the usual databases folder.
        assertEquals(new File(context.getNoBackupFilesDir(), "kept.db").getPath(), db.database.getPath());
        assertFalse(context.getDatabasePath("kept.db").exists());
        helper.close();
    }

    @Test
    public void writeAheadLoggingBeforeAndAfterOpening() {
        FrameworkOpenHelper helper = new FrameworkOpenHelper(context, "wal.db", new DatabaseCallback(1), false);
        // Enabled before the first open, WAL is on once the database opens. Disabling it later
        // applies to the already open database.
        helper.setWriteAheadLoggingEnabled(true);
        SQLiteDatabase db = ((DatabaseWrapper) helper.getWritableDatabase()).database;
        assertTrue(db.isWriteAheadLoggingEnabled());
        helper.setWriteAheadLoggingEnabled(false);
        assertFalse(db.isWriteAheadLoggingEnabled());
        helper.close();
    }

    @Test
    public void corruptionDeletesFilesOfClosedAndOpenDatabases() {
        DatabaseCallback callback = new DatabaseCallback(1);
        FrameworkOpenHelper closed = new FrameworkOpenHelper(context, "closed.db", callback, false);
        SQLiteDatabase closedDb = ((DatabaseWrapper) closed.getWritableDatabase()).database;
        closed.close();
        // Even with a one-slot array holding null, the handler deletes the closed database's file.
        new CorruptionHandler(callback, new DatabaseWrapper[1]).onCorruption(closedDb);
        assertFalse(context.getDatabasePath("closed.db").exists());

        FrameworkOpenHelper open = new FrameworkOpenHelper(context, "open.db", callback, false);
        SQLiteDatabase openDb = ((DatabaseWrapper) open.getWritableDatabase()).database;
        // Given the helper's own references, the handler closes the open database and deletes its
        // file.
        new CorruptionHandler(callback, open.getOpenHelper().references).onCorruption(openDb);
        assertFalse(openDb.isOpen());
        assertFalse(context.getDatabasePath("open.db").exists());
    }
}
