/*
 * Adds one sticker to a BlendActivity per click, with the sticker chosen by the action number
 * fixed when the listener was made. Each case builds an ImageView with
 * ButtonBinder.createStickerView, positions it with ButtonBinder.placeSticker, appends it to the
 * activity's stickerContainer and raises lastStickerIndex. These are the same fields that
 * EditorToolClickListener's undo reads, so stickers added here can be removed there. The class has
 * no undo or save action, and every action value, listed or not, ends in an add.
 */
package app.editor.click;

import editor.ButtonBinder;

import android.view.View;
import android.widget.ImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;

/**
 * Holds no state beyond its two final fields, so one instance can serve every click on the button
 * it is attached to.
 */
public final class StickerClickListener2 implements View.OnClickListener
{
    // Each action adds one sticker drawable to the editor's sticker layout.
    public final BlendActivity editor;
    /**
     * Selects the sticker: values 0 to 28 have their own case, and anything else, negatives
     * included, selects the default one.
     */
    public final int action;

    /**
     * A null editor is not rejected here; the first click then fails no later than the read of
     * editor.stickerContainer.
     */
    public StickerClickListener2(BlendActivity editor, int action) {
        this.editor = editor;
        this.action = action;
    }

    /**
     * The clicked view v is never read, so attaching one instance to several buttons makes all of
     * them add the same sticker.
     */
    @Override
    public void onClick(View v) {
        // All thirty branches run the same sequence of create, place, add, count and show undo;
        // they differ only in the integer given to createStickerView.
        switch (action) {
            case 0: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166043);
                // placeSticker receives 1, 0.5f and 0.5f in every branch, so all stickers from
                // this listener are placed alike, and it runs before addView so its effect is on
                // the view before the container lays it out.
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                // addView with no index appends after the existing children, which is why the
                // counter raised next can name the newest sticker for undo.
                editor.stickerContainer.addView(iv);
                // Example, with only stickers in the container: three stickers at indexes 0, 1 and
                // 2 leave the counter at 2; this add puts the new one at index 3 and the counter
                // becomes 3.
                editor.lastStickerIndex++;
                // Undo is offered again after every add, because removing the
                // last sticker hides it.
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // From here on each case repeats case 0 with another integer; adding a sticker means
            // adding a case, since default already takes every unlisted value.
            case 1: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166109);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166111);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166112);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166113);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166114);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166115);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166116);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 8: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166117);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166118);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // Here action 10 is an ordinary sticker, while in EditorToolClickListener it means
            // undo, so the same number acts differently depending on which listener class a button
            // is given.
            case 10: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166119);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // Likewise 11 adds a sticker here instead of saving a snapshot and finishing the
            // activity as it does in EditorToolClickListener.
            case 11: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166054);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 12: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166120);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 13: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166122);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 14: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166123);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 15: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166124);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 16: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166125);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 17: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166126);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 18: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166127);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 19: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166128);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 20: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166129);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 21: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166130);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 22: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166065);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 23: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166131);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 24: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166133);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 25: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166134);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 26: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166135);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 27: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166136);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // 28 is the highest listed action; a button given 29 or more gets the default sticker
            // below.
            case 28: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166137);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // Reached for any action outside 0 to 28; it still adds a sticker and shows undo, so
            // no action value leaves a click without effect.
            default: {
                ImageView iv = ButtonBinder.createStickerView(editor, 2131166138);
                ButtonBinder.placeSticker(1, iv, 0.5f, 0.5f);
                editor.stickerContainer.addView(iv);
                // The counter grows by one per add with no upper bound, so it follows the number
                // of stickers rather than enforcing a limit.
                editor.lastStickerIndex++;
                editor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
