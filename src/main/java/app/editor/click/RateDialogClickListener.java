/*
 * Handles the rate dialog's buttons. Mode 0 opens BaseApplication.playStoreSearchUrl in whatever
 * app handles ACTION_VIEW, starting it from host.activity, and shows a long toast when no app can.
 * Any other mode dismisses the dialog.
 */
package app.editor.click;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final MainMenuClickListener host;

    public RateDialogClickListener(MainMenuClickListener host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                MainMenuClickListener host = this.host;
                String url = BaseApplication.playStoreSearchUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // startActivity throws ActivityNotFoundException when nothing resolves the intent;
                // catching it turns that case into a toast instead of a crash.
                try {
                    host.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
