package binding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

/**
 * Click listener the blend editor binds to its effect and tool buttons. Each code of the primary
 * and the secondary set loads its own preview picture; primary 10 and 21 are the tool buttons,
 * which hand the composed canvas on to BlendEditorActivity3.
 */
public final class ButtonBinder implements View.OnClickListener {
    /** Preview per primary code; 10 and 21 are the tool buttons and have none. */
    public static final int[] PRIMARY_PREVIEWS = {
            R.drawable.preview_3, R.drawable.preview_4, R.drawable.preview_6, R.drawable.preview_7, R.drawable.preview_8,
            R.drawable.preview_13, R.drawable.preview_14, R.drawable.preview_15, R.drawable.preview_16, R.drawable.preview_17,
            0, R.drawable.preview_18, R.drawable.preview_19, R.drawable.preview_20, R.drawable.preview_21,
            R.drawable.preview_22, R.drawable.preview_23, R.drawable.preview_24, R.drawable.preview_25, R.drawable.preview_26,
            R.drawable.preview_27, 0, R.drawable.preview_28, R.drawable.preview_29, R.drawable.preview_30,
            R.drawable.preview_31, R.drawable.preview_32, R.drawable.preview_33, R.drawable.preview_34, R.drawable.preview_35
    };
    public static final int[] SECONDARY_PREVIEWS = {
            R.drawable.preview_36, R.drawable.preview_37, R.drawable.preview_38, R.drawable.preview_39, R.drawable.preview_40,
            R.drawable.preview_41, R.drawable.preview_42, R.drawable.preview_43, R.drawable.preview_44, R.drawable.preview_45,
            R.drawable.preview_46, R.drawable.preview_47, R.drawable.preview_48, R.drawable.preview_49, R.drawable.preview_50,
            R.drawable.preview_51, R.drawable.preview_52, R.drawable.preview_53, R.drawable.preview_54, R.drawable.preview_55,
            R.drawable.preview_56, R.drawable.preview_57, R.drawable.preview_58, R.drawable.preview_59, R.drawable.preview_60,
            R.drawable.preview_61, R.drawable.preview_62, R.drawable.preview_63, R.drawable.preview_64, R.drawable.preview_65
    };

    public final BlendEditorActivity2 editor;
    public final int code;
    public final boolean primary;

    public ButtonBinder(BlendEditorActivity2 editor, int code, boolean primary) {
        this.editor = editor;
        this.code = code;
        this.primary = primary;
    }

    public static void bindPrimaryButton(BlendEditorActivity2 editor, int code, Button button) {
        button.setOnClickListener(new ButtonBinder(editor, code, true));
    }

    public static void bindSecondaryButton(BlendEditorActivity2 editor, int code, Button button) {
        button.setOnClickListener(new ButtonBinder(editor, code, false));
    }

    /** For a filter kind that has no adjustment: always throws. */
    public static void throwUnsupported(Object filter) {
        throw new UnsupportedOperationException(filter.getClass().getSimpleName() + " has no adjustment");
    }

    @Override
    public void onClick(View view) {
        if (primary && (code == 10 || code == 21)) {
            // The preview canvas is drawn with its layers; hidden originals stay out of it.
            Bitmap composed = Bitmap.createBitmap(editor.previewLayout.getWidth(), editor.previewLayout.getHeight(), Bitmap.Config.ARGB_8888);
            editor.previewLayout.draw(new Canvas(composed));
            BlendEditorActivity2.overlayBitmap = composed;
            editor.startActivity(new Intent(editor, BlendEditorActivity3.class).setAction(Intent.ACTION_MAIN));
            return;
        }
        BlendEditorActivity2.loadPreviewResource(editor, (primary ? PRIMARY_PREVIEWS : SECONDARY_PREVIEWS)[code]);
    }
}
