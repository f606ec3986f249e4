// Stand-in for the shrunk ContextCompat permission check; hands on to androidx.core's ContextCompat.
package B;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class h_2 {
    /** 0 (PERMISSION_GRANTED) when the permission is held, -1 otherwise. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
