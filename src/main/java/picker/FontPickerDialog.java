package picker;

import android.content.Context;

import app.picker.PickListener;

/** The colour dialog under the name FontClickListener imports; app.dialog.FontPickerDialog is it. */
public final class FontPickerDialog extends app.dialog.FontPickerDialog {
    public FontPickerDialog(Context context, int color, PickListener listener) {
        super(context, color, listener);
    }
}
