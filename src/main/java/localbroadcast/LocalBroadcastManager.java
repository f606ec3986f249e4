package localbroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.activity.result.c_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Broadcasts within the app. Callers register and send under the mReceivers lock; queued
 * broadcasts are delivered from the handler on the main looper (message 1).
 */
public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    public final Context mAppContext;
    /** Receiver to its records. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    /** Action to the records that listen for it. */
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    /** Broadcasts waiting for delivery. */
    public final ArrayList<c_2> mPendingBroadcasts = new ArrayList<>();
    public final Handler mHandler;

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    executePendingBroadcasts();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Delivers every queued broadcast to its records that are still registered. */
    void executePendingBroadcasts() {
        while (true) {
            c_2[] broadcasts;
            synchronized (mReceivers) {
                if (mPendingBroadcasts.isEmpty()) {
                    return;
                }
                broadcasts = mPendingBroadcasts.toArray(new c_2[0]);
                mPendingBroadcasts.clear();
            }
            for (c_2 broadcast : broadcasts) {
                for (Object item : broadcast.receivers) {
                    ReceiverRecord record = (ReceiverRecord) item;
                    if (!record.dead) {
                        record.receiver.onReceive(mAppContext, broadcast.intent);
                    }
                }
            }
        }
    }
}
