/*
 * Adds one sticker view to the editor canvas for a tapped picker position. The flow matches the
 * other sticker listener, but this one has its own mapping of positions to IDs. onClick switches
 * on the position fixed at construction, gets an ImageView from ButtonBinder.createStickerView and
 * places it with placeSticker. It then adds the view to the activity's sticker container, raises
 * the activity's count and shows the undo button. Instances keep only their two final fields, so
 * one listener per position can share an activity and together drive its count.
 */
package app.editor.click;

import editor.ButtonBinder;

import android.view.View;
import android.widget.ImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;

// Adds the sticker drawable for the clicked position to the editor.
public final class StickerPackClickListener implements View.OnClickListener {
    /**
     * Set from the layout position given to the constructor. Positions 0 to 28 have their own
     * case; any other value, including negatives, shares the default ID.
     */
    public final int index;
    /**
     * Activity whose container, count and undo button are changed on every click.
     */
    public final BlendActivity editor;

    /**
     * The position is copied once. If the list's positions later shift, this listener keeps the
     * value it was built with.
     */
    public StickerPackClickListener(BlendActivity editor, final int layoutPosition) {
        this.index = layoutPosition;
        this.editor = editor;
    }

    /**
     * The view argument goes unused; the stored position alone chooses the sticker, so each
     * position needs its own listener instance.
     */
    @Override
    public final void onClick(View view) {
        // No case falls through: each ends with a return and default is last, so a click runs one
        // branch's steps exactly once.
        switch (this.index) {
            // Every branch repeats the same steps in the same order: create the view, place it,
            // add it, bump the count, show the undo button.
            case 0:
                // The activity and this position's ID go to createStickerView. The ImageView it
                // returns is the only view this click touches afterwards.
                ImageView floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166139);

                // Placement comes before the view joins the container, in the same order as every
                // other branch. Changing the order in one branch alone would make that sticker
                // behave unlike the rest.
                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                // An exception from addView stops the branch before the count and the undo button
                // change, leaving both as they were before the click.
                this.editor.stickerContainer.addView(floatingEmoji);
                // Raised once per completed click. Two listeners on the same activity, each tapped
                // once, raise it by 2 in total.
                ++this.editor.lastStickerIndex;
                // This runs on every add, even when the button is already visible, so after any
                // completed click the button is visible.
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166140);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166141);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Position 3 leaves the consecutive run of positions 0 to 2, so IDs cannot be
                // computed from the position.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166076);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Positions 4 and 5 are two IDs apart rather than one. The skipped value is the
                // one the other sticker listener uses for its position 24.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166142);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 5:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166144);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 6:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166145);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 7:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166146);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 8:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166147);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 9:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166148);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 10:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166149);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 11:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166150);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 12:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166151);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 13:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166152);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 14:
                // Position 14 again takes a value from outside the run, like position 3.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166083);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 15:
                // Positions 15 and 16 skip one ID as well. That value belongs to the other
                // listener's position 25.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166153);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 16:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166155);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 17:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166156);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 18:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166157);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            // Positions 16 to 24 follow one another by single steps, so here the ID does grow by
            // one per position.
            case 19:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166158);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 20:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166159);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 21:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166160);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 22:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166161);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 23:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166162);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 24:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166163);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 25:
                // Position 25 also leaves the run, as positions 3 and 14 do.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166084);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 26:
                // Between positions 26 and 27 one more ID is skipped. It is the value the other
                // listener uses in its default branch.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166164);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 27:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166166);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 28:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166167);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            // Catches every position from 29 up and every negative one, so all of them add the
            // same sticker.
            default:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166168);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                // As the switch's last statement it needs no return; reaching here ends onClick
                // the same way the returns above do.
                this.editor.undoButton.setVisibility(View.VISIBLE);
        }
    }
}
