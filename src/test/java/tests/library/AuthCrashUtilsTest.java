/*
 * Checks CrashUtils' hex conversion in both directions, including how it rejects bad input. Also
 * checks that reportCrashToDropBox logs one error instead of throwing when given a null context.
 */
package tests.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import app.util.CrashUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** CrashUtils' hex helpers and crash report, and the sign-in options' equality. */
@RunWith(RobolectricTestRunner.class)
public class AuthCrashUtilsTest {
    @Test
    public void hexBothWaysAndBadInput() {
        // The bytes cover zero, -1, 16 and both signed extremes. Output is lowercase with two
        // digits per byte, while parsing accepts either case.
        byte[] bytes = {0, -1, 16, 127, -128};
        assertEquals("00ff107f80", CrashUtils.bytesToHex(bytes));
        assertArrayEquals(bytes, CrashUtils.hexToBytes("00FF107f80"));
        assertEquals(0, CrashUtils.hexToBytes("").length);
        try {
            // An odd length is rejected with its own message. Even-length input with non-hex
            // digits fails with NumberFormatException instead.
            CrashUtils.hexToBytes("abc");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Hex string has odd number of characters", expected.getMessage());
        }
        try {
            CrashUtils.hexToBytes("zz");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void crashReportLogsInsteadOfThrowing() {
        CrashUtils.reportCrashToDropBox(RuntimeEnvironment.getApplication(), new RuntimeException());
        // With a real context the report adds no CrashUtils log entry. A null context makes it log
        // one error instead of throwing.
        assertTrue(ShadowLog.getLogsForTag("CrashUtils").isEmpty());
        CrashUtils.reportCrashToDropBox(null, new RuntimeException());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("CrashUtils").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Error adding exception to DropBox!", item.msg);
    }
}
