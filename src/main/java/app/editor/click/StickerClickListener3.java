/*
 * Turns a tap on one entry of a sticker picker into a new sticker on the editor canvas. The
 * constructor fixes a position and an activity. On each click, onClick maps that position through
 * a switch to one fixed integer ID and has ButtonBinder build an ImageView from it. It then places
 * the view, adds it to the activity's sticker container, raises the activity's sticker count and
 * shows its undo button. The listener keeps nothing else, so every listener built on the same
 * activity writes into one shared container and one shared count.
 */
package app.editor.click;

import editor.ButtonBinder;

import android.view.View;
import android.widget.ImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;

// Adds the sticker drawable for the clicked position to the editor.
public final class StickerClickListener3 implements View.OnClickListener {
    /**
     * Cases 0 to 25 each pick their own ID. Any other value, including negatives and 26 upward,
     * reaches the default branch instead of failing.
     */
    public final int index;
    /**
     * Activity holding the sticker container, the running count and the undo button; every click
     * writes to all three.
     */
    public final BlendActivity editor;

    /**
     * Both values are stored without checks. A null editor is not caught here; at the latest,
     * reading stickerContainer from it in onClick throws a NullPointerException.
     */
    public StickerClickListener3(final BlendActivity editor, final int index) {
        this.index = index;
        this.editor = editor;
    }

    /**
     * The clicked view is ignored and the result depends only on the stored position, so reusing
     * one instance for another entry would keep adding the first entry's sticker.
     */
    @Override
    public final void onClick(View v) {
        // Each branch ends by leaving the switch, so one ID is used per click. The branches differ
        // only in the integer passed to createStickerView.
        switch (this.index) {
            case 0:
                // createStickerView receives the activity and this branch's ID. The ImageView it
                // returns is the only view the following steps place and add.
                ImageView floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166169);

                // Placement runs before addView, so whatever placeSticker sets on the view is
                // already in place when the container receives it. The arguments 1, 0.5f and 0.5f
                // are the same in every branch of both listeners.
                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                // If addView throws, the increment and the undo-button step below never run, so
                // the count only moves once the container has accepted a view.
                this.editor.stickerContainer.addView(floatingEmoji);
                // The count is a plain int on the activity and goes up by one per completed click:
                // three taps starting from 0 leave it at 3. Any other listener writing to the same
                // activity adds to the same counter.
                ++this.editor.lastStickerIndex;
                // This runs after every add, even when the undo button is already visible; setting
                // VISIBLE again leaves it unchanged.
                this.editor.undoButton.setVisibility(View.VISIBLE);
                // Returning here keeps control from falling through into the next case's steps.
                return;
            case 1:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166170);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166171);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166172);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166173);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 5:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166174);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 6:
                // Position 6 takes an ID outside the consecutive run used by positions 0 to 5 and
                // 7. The mapping therefore has to be read case by case rather than computed from
                // the position.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166085);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 7:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166175);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Positions 8 to 16 use another run of IDs that go up by one per step. Each is
                // still written out, since nothing in the code derives it from the position.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166033);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 9:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166034);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 10:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166035);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 11:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166036);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 12:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166037);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 13:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166038);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 14:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166039);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 15:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166040);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 16:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166041);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 17:
                // Positions 17 and 18 break that run again, so each of their IDs must be read from
                // its own case.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166086);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 18:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166031);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 19:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166088);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 20:
                // From position 20 on, the literals go up by 11 per step, for example from the one
                // ending 099 to the one ending 110. Nothing in the code relies on that spacing.
                // These values are the ones the other sticker listener steps over in its own runs.
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166099);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 21:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166110);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 22:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166121);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 23:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166132);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 24:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166143);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            case 25:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166154);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                this.editor.undoButton.setVisibility(View.VISIBLE);
                return;
            // Catches every position not listed above, negatives included, so every entry from
            // position 26 onward adds this same sticker.
            default:
                floatingEmoji = ButtonBinder.createStickerView(this.editor, 2131166165);

                ButtonBinder.placeSticker(1, floatingEmoji, 0.5f, 0.5f);

                this.editor.stickerContainer.addView(floatingEmoji);
                ++this.editor.lastStickerIndex;
                // No return is needed because this is the switch's last statement; its steps match
                // every case above.
                this.editor.undoButton.setVisibility(View.VISIBLE);
        }
    }
}
