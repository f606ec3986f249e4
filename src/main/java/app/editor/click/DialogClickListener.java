/*
 * Answers the two buttons of the dialog built in MenuClickListener mode 1. Mode 0 opens the
 * address in BaseApplication.playStoreSearchUrl through the owner's activity, and any other mode
 * dismisses the dialog.
 */
package app.editor.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MenuClickListener owner;
    public final int mode;

    public DialogClickListener(MenuClickListener owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentMode = this.mode;
        MenuClickListener listener = this.owner;
        switch (currentMode) {
            case 0:
                // The dialog is not dismissed in this branch; an AlertDialog button closes its
                // dialog by itself after the click.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(BaseApplication.playStoreSearchUrl));
                listener.activity.startActivity(intent);
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
