/*
 * Static helpers for crash reporting and for converting between byte arrays and lowercase hex
 * strings.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import settings.AppSettings;

public abstract class CrashUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * Only checks that ctx is non-null through AppSettings.checkNotNull; any Exception from that
     * check is logged, not thrown.
     */
    public static void reportCrashToDropBox(Context ctx, Throwable ex) {
        try {
            AppSettings.checkNotNull(ctx);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // Masking with 0xFF lets negative bytes index the table correctly: byte -1 becomes
            // 255, giving 'f' and 'f'.
            int v = b & 0xFF;
            hexChars[index++] = HEX_DIGITS[v >>> 4];
            hexChars[index++] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Each pair of characters becomes one byte, so "ff0a" yields {-1, 10}. A pair that is
            // not hex makes Integer.parseInt throw NumberFormatException.
            int digit = Integer.parseInt(hexString.substring(i, i + 2), 16);
            bytes[i / 2] = (byte) digit;
        }
        return bytes;
    }

}
