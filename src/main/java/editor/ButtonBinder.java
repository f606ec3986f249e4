package editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.editor.click.DragTouchListener;

/**
 * Makes and places the sticker views that the sticker listeners add to BlendActivity's sticker
 * container.
 */
public final class ButtonBinder {

    private ButtonBinder() {
    }

    /**
     * A new view showing the sticker drawable; each call makes a separate view.
     */
    public static ImageView createStickerView(Context context, int drawableId) {
        ImageView sticker = new ImageView(context);
        sticker.setImageResource(drawableId);
        return sticker;
    }

    /**
     * Centres the sticker in its container at its own size, turns it around the point at the
     * given fractions of its size, and lets it be dragged, pinched and rotated with a
     * DragTouchListener of the given kind.
     */
    public static void placeSticker(int touchKind, ImageView sticker, float pivotX, float pivotY) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        sticker.setLayoutParams(params);
        Drawable drawable = sticker.getDrawable();
        sticker.setPivotX(drawable.getIntrinsicWidth() * pivotX);
        sticker.setPivotY(drawable.getIntrinsicHeight() * pivotY);
        sticker.setOnTouchListener(new DragTouchListener(touchKind));
    }
}
