// Stand-in for a shrunk name that several library classes share, one constructor per role:
// the ads SDK's ad loader (answers "no ad"), a plain SQL query with no bind arguments, and
// a local broadcast waiting for delivery (its intent and the receiver records it matched).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import N0.m_2;
import Y0.b;

public final class c_2 implements app.db.DatabaseQuery {
    /** The shared ad loader, made on first use. */
    public static c_2 l;

    public Activity activity;
    public String sql;
    public Intent intent;
    public ArrayList receivers;

    /** Ad loader for the activity. */
    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** SQL query with no bind arguments. */
    public c_2(String sql) {
        this.sql = sql;
    }

    /** Pending broadcast: the intent and the matched receiver records. */
    public c_2(int kind, Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }

    /** Loads an ad; no ad is ever served, so the listener hears "no ad" at once. */
    public final void c(b listener) {
        listener.w(new m_2(3, "No fill."));
    }

    /** The query's SQL text. */
    @Override
    public final String getSql() {
        return sql;
    }
}
