/*
 * Turns one click into one edit on a BlendActivity, with the action number fixed at construction
 * deciding whether the click adds a sticker, undoes the newest one, or snapshots the editor and
 * closes the screen. Every add builds an ImageView through ButtonBinder.createStickerView and
 * ButtonBinder.placeSticker, appends it to the activity's stickerContainer and raises
 * lastStickerIndex. That counter and the container's child list are state shared with the undo
 * case and with StickerClickListener2, which mutates the same fields. The listener keeps no state
 * of its own beyond its two final fields.
 */
package app.editor.click;

import editor.ButtonBinder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;

/**
 * Handles sticker button clicks for BlendActivity.
 *
 * Most actions add a sticker drawable as an ImageView onto the sticker
 * layout, increment the last sticker index and show the undo view.
 *
 * Additional actions:
 *  10 → remove the last added sticker view (undo)
 *  11 → capture the edited result and finish()
 */
public final class EditorToolClickListener implements View.OnClickListener {

    /**
     * The activity whose sticker container, undo button, counter and editor container every click
     * changes; only the reference is held, so listeners built for the same activity all see one
     * another's changes.
     */
    public final BlendActivity mEditor;
    /**
     * The action index passed in at construction time.
     */
    public final int action;

    /**
     * Only stores its arguments, with no range check, so an action outside the handled cases is
     * accepted here and later treated as the default sticker.
     */
    public EditorToolClickListener(BlendActivity mEditor, int action) {
        this.mEditor = mEditor;
        this.action  = action;
    }

    /**
     * The clicked view is ignored and the outcome depends on action alone; since every path
     * changes views directly, it relies on being called on the UI thread, as Android delivers
     * click callbacks.
     */
    @Override
    public void onClick(View view) {

        // Actions 0 to 9, 12 to 28 and any unmatched value add a sticker; only 10 and 11 do
        // something else.
        switch (action) {

            // ── Add stickers ───────────────────

            case 0: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166073);
                // placeSticker gets the same 1, 0.5f and 0.5f in every adding case, so all
                // stickers from this listener are placed alike, and it runs before addView so its
                // effect is already on the view when the container first lays it out.
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                // Raised after addView so it names the newest child. Example, with only stickers
                // in the container: with stickers at indexes 0 and 1 the counter is 1; a third
                // lands at index 2 and the counter becomes 2.
                mEditor.lastStickerIndex++;
                // Setting VISIBLE when the button already shows has no further effect, so the
                // previous state need not be checked.
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // Cases 1 to 9 repeat case 0 step for step; only the integer given to
            // createStickerView changes.
            case 1: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166074);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166090);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166075);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166077);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166078);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166079);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166080);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 8: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166081);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166082);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }

            // ── Undo: remove the most recently added sticker view ─────────

            case 10: {
                // Undo trusts lastStickerIndex to be the child index of the newest sticker. With
                // the counter at 2, the child at index 2 is removed and the counter drops to 1,
                // leaving the stickers at 0 and 1. Other code that adds or removes children of
                // stickerContainer must keep the counter in step, or the removal targets the wrong
                // child.
                if (mEditor.lastStickerIndex > 0) {
                    mEditor.stickerContainer.removeViewAt(mEditor.lastStickerIndex);
                } else if (mEditor.lastStickerIndex == 0) {
                    mEditor.stickerContainer.removeViewAt(0);
                    mEditor.undoButton.setVisibility(View.INVISIBLE);
                } else {
                    return; // index is negative — nothing to do, don't decrement
                }
                // Reached only after a removal, so the counter and the number of removed views
                // always change together.
                mEditor.lastStickerIndex--;
                break;
            }

            // ── Save & finish ─────────────────────────────────────────────

            case 11: {
                // The drawing cache must be enabled before getDrawingCache is read, so the whole
                // editorContainer as drawn on screen is captured.
                mEditor.editorContainer.setDrawingCacheEnabled(true);
                // The snapshot goes into a static field of BlendEditorActivity3 rather than being
                // returned, so it stays reachable after finish() closes this activity; each save
                // replaces the one stored before.
                BlendEditorActivity3.originalBitmap = Bitmap.createBitmap(mEditor.editorContainer.getDrawingCache());
                // Disabled only after createBitmap has read the cache, because turning the cache
                // off destroys the cached bitmap that the call depends on.
                mEditor.editorContainer.setDrawingCacheEnabled(false);
                // finish() comes after the snapshot is stored, so the stored bitmap already exists
                // when the activity begins closing.
                mEditor.finish();
                break;
            }

            // ── More stickers ──

            case 12: {
                // Sticker numbering resumes after the two special actions; a new sticker needs its
                // own case, since 29 and above currently fall to default.
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166091);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 13: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166092);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 14: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166093);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 15: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166094);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 16: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166095);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 17: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166096);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 18: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166097);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 19: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166032);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            // As in every adding case, the counter is raised once per add with no upper bound, so
            // it tracks how many stickers are on screen rather than enforcing a limit.
            case 20: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166098);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 21: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166100);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 22: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166101);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 23: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166102);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 24: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166103);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 25: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166104);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 26: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166105);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 27: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166106);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
            case 28: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166107);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }

            // Any action not listed, including negatives and values above 28, adds this sticker
            // rather than doing nothing, so an unexpected action number still changes the image.
            default: {
                ImageView sticker = ButtonBinder.createStickerView(mEditor, 2131166108);
                ButtonBinder.placeSticker(1, sticker, 0.5f, 0.5f);
                mEditor.stickerContainer.addView(sticker);
                mEditor.lastStickerIndex++;
                mEditor.undoButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
