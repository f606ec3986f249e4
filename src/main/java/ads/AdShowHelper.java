package ads;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.activity.result.c_2;

import callback.DeferredAction;

/**
 * State of the ad shown after a save: the action to run once it is over, the activity, the
 * "Showing Ads..." dialog and the ad loader.
 */
public final class AdShowHelper {
    public static DeferredAction callback;
    public static Activity activity;
    public static ProgressDialog progressDialog;
    public static c_2 loader;
}
