/*
 * Splash screen that shows a loader and starts up through SplashStartListener. While resumed, it
 * keeps an UpdateReceiver registered for "ACTION_UPDATE_DATA" local broadcasts by editing
 * LocalBroadcastManager's maps directly under the mReceivers lock. loadAdsThenStart passes a
 * SplashAdLauncher on when a network is available, and otherwise calls startNextScreen.
 * startNextScreen picks ActivityMain_Launcher or ActPermission from the granted permissions and
 * finishes the splash.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import localbroadcast.LocalBroadcastManager;
import localbroadcast.ReceiverRecord;

import receiver.UpdateReceiver;

import app.editor.click.BaseApplication;
import app.editor.click.SplashAdLauncher;

import startup.SplashStartListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.telvivo.gallery.GlobalAppData;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_Splash extends Activity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created with mode 7 and this activity. This same instance is the key added in onResume and
     * removed in onPause, so replacing it would leave stale records.
     */
    public final UpdateReceiver updateReceiver = new UpdateReceiver(7,this);
    public void loadAdsThenStart() {
        try {
            // Offline, startNextScreen runs at once; online, the SplashAdLauncher built with this
            // activity is passed on instead.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(Activity_Splash.this, new SplashAdLauncher(this));
            } else {
                startNextScreen();
            }
        } catch (Exception e) {
            // Any exception is rethrown wrapped in RuntimeException rather than falling back to
            // startNextScreen.
            throw new RuntimeException(e);
        }

    }

    public void startNextScreen() {
        Intent i;
        // Same permission rule as ActPermission: READ_MEDIA_IMAGES on API 33+, both
        // external-storage permissions on API 23 to 32, and none below that. Gallery images load
        // only on the granted path, before ActivityMain_Launcher opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                GlobalAppData.instance.loadGalleryImages();
                i = new Intent(this, ActivityMain_Launcher.class);
            } else {
                i = new Intent(this, ActPermission.class);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                GlobalAppData.instance.loadGalleryImages();
                i = new Intent(this, ActivityMain_Launcher.class);
            } else {
                i = new Intent(this, ActPermission.class);
            }
        } else {
            GlobalAppData.instance.loadGalleryImages();
            i = new Intent(this, ActivityMain_Launcher.class);
        }
        startActivity(i);
        // The splash finishes whichever screen was chosen, so back cannot return to it.
        finish();
    }


    @Override
    public void onPause() {

        // Unregister the update receiver and mark its records as dead
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateReceiver receiver = this.updateReceiver;
        // Both maps are changed under the mReceivers lock, the same object that onResume locks.
        synchronized (broadcastManager.mReceivers) {
            // Removing the receiver's entry returns its records; null means it is not registered,
            // and nothing else changes.
            ArrayList filters = (ArrayList) broadcastManager.mReceivers.remove(receiver);
            if (filters != null) {
                for (int i = filters.size() - 1; i >= 0; i--) {
                    ReceiverRecord record = (ReceiverRecord) filters.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList receivers = (ArrayList) broadcastManager.mActions.get(action);
                        if (receivers != null) {
                            // Walking backwards lets remove(k) run without skipping the element
                            // that shifts into index k.
                            for (int k = receivers.size() - 1; k >= 0; k--) {
                                ReceiverRecord other = (ReceiverRecord) receivers.get(k);
                                if (other.receiver == receiver) {
                                    other.dead = true;
                                    receivers.remove(k);
                                }
                            }
                            // An action left with no records is dropped from mActions, so the map
                            // holds no empty lists.
                            if (receivers.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }


        super.onPause();
    }

    @Override
    public void onResume() {

        // Register the update receiver for "ACTION_UPDATE_DATA" broadcasts
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateReceiver receiver = this.updateReceiver;
        // The filter has the single action "ACTION_UPDATE_DATA", so one record is added to the
        // receiver's list and to that action's list.
        IntentFilter intentFilter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (broadcastManager.mReceivers) {
            ReceiverRecord record = new ReceiverRecord(receiver, intentFilter);
            ArrayList filters = (ArrayList) broadcastManager.mReceivers.get(receiver);
            // Because onPause removed the receiver's entry, a resume after a pause creates the
            // list again instead of appending to old records.
            if (filters == null) {
                filters = new ArrayList<>(1);
                broadcastManager.mReceivers.put(receiver, filters);
            }
            filters.add(record);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList receivers = (ArrayList) broadcastManager.mActions.get(action);
                if (receivers == null) {
                    receivers = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, receivers);
                }
                receivers.add(record);
            }
        }

        super.onResume();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ProgressBar loader = findViewById(R.id.App_loader);

        loader.setVisibility(View.VISIBLE);

        // Startup continues through SplashStartListener with mode 4 and this activity. onCreate
        // itself calls neither loadAdsThenStart nor startNextScreen.
        new androidx.activity.result.c_2(this).c(new SplashStartListener(4, this));

    }
}
