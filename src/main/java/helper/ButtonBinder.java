package helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.editor.click.TextureClickListener;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;

/**
 * Helpers of the texture screen: the thumbnail chain and the texture buttons' clicks.
 */
public final class ButtonBinder {

    private ButtonBinder() {
    }

    /**
     * Gives the button its preview background, then decodes the next texture of the chain.
     */
    public static Bitmap setBackgroundAndLoad(Button button, Drawable background, Context context, int resId) {
        button.setBackground(background);
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static void bindClick(BlendEditorActivity4 activity, int code, Button button) {
        button.setOnClickListener(new TextureClickListener(activity, code));
    }
}
