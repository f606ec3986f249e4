package localbroadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration: the receiver, its filter, whether it is being matched now, and whether it
 * was removed (a removed record gets no more broadcasts, even ones already queued).
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
