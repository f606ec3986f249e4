/*
 * Runs when a dialog is dismissed. With mode 0 it does nothing. In any other mode it shows a toast
 * built from a string resource and the editor's toastDetail, then either starts an ad load or runs
 * the deferred follow-up at once. Both paths go through the static callback slot in AdShowHelper,
 * so the DeferredAction stored here is what continues the flow.
 */
package app.editor.click;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final View.OnClickListener listener;
    /**
     * 0 means no action; any other value requires listener to be an ActionClickListener, or the
     * cast throws.
     */
    public final int mode;

    public AdDismissListener(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ActionClickListener actionListener = (ActionClickListener) this.listener;
                BlendEditorActivity3 editorActivity = actionListener.activity;
                Toast.makeText(actionListener.activity.getApplicationContext(), editorActivity.getString(2131886350) + " " + editorActivity.toastDetail, Toast.LENGTH_LONG).show();
                // The callback and activity are put into static AdShowHelper fields before the
                // network check, so both branches below can reach them.
                ads.AdShowHelper.callback = new callback.DeferredAction(20, this);
                ads.AdShowHelper.activity = editorActivity;
                // an ad is only shown when a validated (API 23+) or connecting network is available
                boolean connected;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) editorActivity.getSystemService("connectivity");
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    connected = networkCapabilities != null && networkCapabilities.hasCapability(16);
                } else {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) editorActivity.getSystemService("connectivity")).getActiveNetworkInfo();
                    connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                }
                if (connected) {
                    ads.AdShowHelper.progressDialog = ProgressDialog.show(editorActivity, "", "Showing Ads...", true);
                    ads.AdShowHelper.progressDialog.setCancelable(false);
                    ads.AdShowHelper.progressDialog.setCanceledOnTouchOutside(false);
                    Activity activity = ads.AdShowHelper.activity;
                    // The loader is created lazily and kept in a static field, so later dismissals
                    // reuse the instance built with the first activity instead of the current one.
                    if (androidx.activity.result.c_2.l == null) {
                        androidx.activity.result.c_2.l = new androidx.activity.result.c_2(activity);
                    }
                    ads.AdShowHelper.loader = androidx.activity.result.c_2.l;
                    ads.AdShowHelper.loader.c(new adload.AdLoadListener(1, editorActivity));
                } else {
                    // With no network the deferred action runs immediately and the static slot is
                    // cleared, so it cannot run a second time from here.
                    callback.DeferredAction pending = ads.AdShowHelper.callback;
                    if (pending != null) {
                        pending.proceed();
                        ads.AdShowHelper.callback = null;
                    }
                }
                break;
        }
    }
}
