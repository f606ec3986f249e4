/*
 * Handles the Play Store install-referrer broadcast. A valid intent with extras leads to two
 * steps: the first time seen and the referrer string are each stored in the default
 * SharedPreferences, and then an "ACTION_UPDATE_DATA" local broadcast is posted. The posting
 * repeats LocalBroadcastManager's send logic inline on the manager's fields. It matches each
 * registered filter, collects the hits, queues them and signals the handler. Any rejected intent
 * ends in an error log instead.
 */
package com.telvivo.gallery;

import localbroadcast.ReceiverRecord;
import localbroadcast.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class PackageStatusReceiver extends BroadcastReceiver{

    @Override
    public final void onReceive(Context context, Intent i) {
        String status;
        // Each rejected case only sets status and falls through to the log at the end; the success
        // path returns before it.
        if(i == null) {
            status = "Intent is null";
        } else if(!"com.android.vending.INSTALL_REFERRER".equals(i.getAction())) {
            status = ("Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: "+ i.getAction());
        } else {
            BaseBundle extras = i.getExtras();
            if(i.getExtras() == null) {
                status = ("No data in intent");
            } else {
                Context appCtx = context.getApplicationContext();
                long referrerDate = new Date().getTime();
                SharedPreferences datePrefs = PreferenceManager.getDefaultSharedPreferences(appCtx.getApplicationContext());
                // First write wins: later referrer broadcasts never overwrite the stored date.
                if (!datePrefs.contains("REFERRER_DATE")) {
                    datePrefs.edit().putLong("REFERRER_DATE", referrerDate).apply();
                }
                Context dataCtx = context.getApplicationContext();
                // A referrer extra that is not a String throws ClassCastException here. A missing
                // one gives null, and putString with null removes the key, so a later broadcast
                // can still store a value.
                String referrer = (String) extras.get("referrer");
                SharedPreferences dataPrefs = PreferenceManager.getDefaultSharedPreferences(dataCtx.getApplicationContext());
                if (!dataPrefs.contains("REFERRER_DATA")) {
                    dataPrefs.edit().putString("REFERRER_DATA", referrer).apply();
                }

                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
                Intent broadcast = new Intent("ACTION_UPDATE_DATA");
                // local broadcast: collect matching receivers and queue them for delivery
                synchronized (manager.mReceivers) {
                    String action = broadcast.getAction();
                    String type = broadcast.resolveTypeIfNeeded(manager.mAppContext.getContentResolver());
                    Uri data = broadcast.getData();
                    String scheme = broadcast.getScheme();
                    Set<String> categories = broadcast.getCategories();
                    // The intent built above sets no flags, so debug stays false on this path and
                    // the verbose logs are skipped.
                    boolean debug = (broadcast.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                    if (debug) {
                        Log.v("LocalBroadcastManager",
                                "Resolving type " + type + " scheme " + scheme + " of intent " + broadcast);
                    }
                    ArrayList entries = (ArrayList) manager.mActions.get(broadcast.getAction());
                    if (entries != null) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Action list: " + entries);
                        }
                        ArrayList receivers = null;
                        for (int index = 0; index < entries.size(); index++) {
                            ReceiverRecord receiver = (ReceiverRecord) entries.get(index);
                            if (debug) {
                                Log.v("LocalBroadcastManager", "Matching against filter " + receiver.filter);
                            }
                            // broadcasting marks records already collected during this pass, so a
                            // receiver listed more than once is queued once.
                            if (receiver.broadcasting) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "  Filter's target already added");
                                }
                            } else {
                                // A negative result is an IntentFilter no-match code: -1 type, -2
                                // data, -3 action, -4 category. This is the mapping the debug
                                // message spells out.
                                int match = receiver.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                                if (match >= 0) {
                                    if (debug) {
                                        Log.v("LocalBroadcastManager",
                                                "  Filter matched!  match=0x" + Integer.toHexString(match));
                                    }
                                    if (receivers == null) {
                                        receivers = new ArrayList<>();
                                    }
                                    receivers.add(receiver);
                                    receiver.broadcasting = true;
                                } else if (debug) {
                                    Log.v("LocalBroadcastManager",
                                            "  Filter did not match: " + (match != -4
                                            ? match != -3
                                            ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action"
                                            : "category"));
                                }
                            }
                        }
                        if (receivers != null) {
                            // The marks are cleared before queuing, so the next send starts with
                            // every record unmarked.
                            for (int index = 0; index < receivers.size(); index++) {
                                ((ReceiverRecord) receivers.get(index)).broadcasting = false;
                            }
                            manager.mPendingBroadcasts.add(new androidx.activity.result.c_2(10, broadcast, receivers));
                            // The message is sent only when none is already pending, so several
                            // quick sends share one handler message.
                            if (!manager.mHandler.hasMessages(1)) {
                                manager.mHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                }
                return;
            }
        }

        Log.e("ReferrerReceiver", status);
    }
}
