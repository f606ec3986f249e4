package widget;

import android.text.Editable;
import android.text.TextWatcher;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FontPickerActivity;

/**
 * Text watcher of the font picker's input. Kind 2, the only one the app builds, copies each edit
 * into the preview text.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final FontPickerActivity activity;
    public final int kind;

    public TextChangeWatcher(FontPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        activity.previewText.setText(text);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
