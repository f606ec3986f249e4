package app.core;

import app.editor.click.FontClickListener;
import app.editor.click.ToolClickListener;
import app.picker.PickListener;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FontPickerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;

/**
 * Receives the colour picked in the colour dialog; kind picks whose colour it is.
 */
public final class IndexedClickListener implements PickListener {
    public final int kind;
    public final Object delegate;

    public IndexedClickListener(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void updateImageLevel(int color) {
        switch (kind) {
            case 23: {
                // The blend editor keeps the colour to seed the next dialog and shows it behind
                // the canvas.
                BlendEditorActivity2 editor = ((ToolClickListener) delegate).editor;
                editor.selectedIndex = color;
                editor.previewLayout.setBackgroundColor(color);
                break;
            }
            default: {
                // 24: the font picker colours its text and keeps the colour for the text screen.
                FontPickerActivity activity = ((FontClickListener) delegate).editor;
                activity.previewText.setTextColor(color);
                ImagePreviewActivity.backgroundColor = color;
                break;
            }
        }
    }
}
