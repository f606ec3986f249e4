/*
 * Logs the stored referrer and its arrival date each time the broadcast arrives. It reads the
 * default preferences through the splash activity's application context and ignores both the
 * context and the intent it is given.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;

/**
 * kind 7: the splash's ACTION_UPDATE_DATA receiver; it logs the install referrer that was just
 * stored, with the date it arrived.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Activity_Splash activity;

    public UpdateReceiver(int kind, Activity_Splash activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // A missing referrer is logged as null and a missing date as 0.
        Log.i("Activity_Splash", "Referrer " + prefs.getString("REFERRER_DATA", null)
                + " received at " + prefs.getLong("REFERRER_DATE", 0L));
    }
}
