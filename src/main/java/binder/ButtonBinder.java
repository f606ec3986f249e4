package binder;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;

import app.editor.click.ButtonClickListener;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;

/**
 * Binds the filter editor's buttons to ButtonClickListener, and is itself the click listener of
 * the blend presets: codes 0 to 28 blend one preset over the source, 13 hands the result back.
 */
public final class ButtonBinder implements View.OnClickListener {
    /**
     * Preset picture per code, the same overlay pictures the texture screen gives the same code.
     */
    public static final int[] PRESETS = {
            2131165788, 2131165790, 2131165791, 2131165792, 2131165793, 2131165794, 2131165795,
            2131165796, 2131165797, 2131165798, 2131165779, 2131165799, 2131165801, 0,
            2131165780, 2131165781, 2131165782, 2131165783, 2131165784, 2131165785, 2131165786,
            2131165787, 2131165778, 2131165789, 2131165800, 2131165802, 2131165803, 2131165804,
            2131165805};

    public final BlendEditorActivity activity;
    public final int code;

    public ButtonBinder(BlendEditorActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    public static void bindBlendButton(BlendEditorActivity activity, int code, Button button) {
        button.setOnClickListener(new ButtonBinder(activity, code));
    }

    public static void bindButton(FilterEditorActivity activity, int code, Button button) {
        button.setOnClickListener(new ButtonClickListener(activity, code));
    }

    @Override
    public final void onClick(View view) {
        if (code == 13) {
            BlendEditorActivity3.originalBitmap = activity.blendedBitmap;
            activity.finish();
            return;
        }
        activity.blendedBitmap = BlendEditorActivity.blendBitmaps(activity, activity.sourceBitmap,
                BitmapFactory.decodeResource(activity.getResources(), PRESETS[code]));
        activity.previewImage.setImageBitmap(activity.blendedBitmap);
    }
}
