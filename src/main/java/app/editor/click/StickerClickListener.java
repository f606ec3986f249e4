/*
 * Adds one sticker to BlendActivity per click, choosing the drawable by the mode fixed at
 * construction. Modes 0 to 28 each map to their own resource id, and every other mode uses the
 * default one. Every branch runs the same steps: createStickerView builds an ImageView,
 * placeSticker is called with size 1 at 0.5, 0.5, the view joins activity.stickerContainer,
 * lastStickerIndex is increased and the undo button is made visible. Nothing is removed or
 * replaced, so repeated clicks keep adding stickers.
 */
package app.editor.click;

import editor.ButtonBinder;

import android.view.View;
import android.widget.ImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;

public final class StickerClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 to 28 pick a listed drawable, and anything else, negatives included,
     * falls to default.
     */
    public final int mode;

    public final BlendActivity activity;

    public StickerClickListener(BlendActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BlendActivity activity = this.activity;
        // Size and position are the same for every mode, so changing them here moves every newly
        // added sticker alike.
        int sticker_size = 1;
        // 0.5 on both axes is passed with the size to placeSticker in every branch.
        float lastX = 0.5F;
        float lastY = 0.5F;

        // One branch per mode, and the branches differ only in the resource id given to
        // createStickerView.
        switch (mode) {
            case 0:
                {
                    {
                        // A new ImageView is made on each click, so the same view object is never
                        // added to the container twice.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166042);
                        {
                            // Placement runs before the view joins the container.
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            // The count is raised only after addView returns, so lastStickerIndex
                            // keeps pace with the views this listener has added. A repeated click
                            // adds a second view and counts it as well.
                            activity.lastStickerIndex++;
                            // The button is made visible after the first added sticker and stays
                            // visible on later clicks; this listener never hides it.
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // Without this break, a click would fall through and add the next mode's
                    // sticker as well.
                    break;
                }
            case 1:
                {
                    {
                        // Mode 1 skips one id after mode 0's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166044);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            // addView without an index appends after all existing children, so the
                            // container's child order matches click order.
                            activity.stickerContainer.addView(sticker);
                            // The count rises by one per click whatever the mode, so it counts
                            // stickers, not kinds.
                            activity.lastStickerIndex++;
                            // Setting VISIBLE on an already visible button changes nothing.
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 2:
                {
                    {
                        // Modes 2 to 9 use consecutive ids, each one above the previous mode's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166045);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 3:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166046);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 4:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166047);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 5:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166048);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 6:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166049);
                        {
                            // Every mode uses the same coordinates, so a new sticker is placed
                            // just like the one before it.
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 7:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166050);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 8:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166051);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 9:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166052);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 10:
                {
                    {
                        // Mode 10 takes an id outside the ascending run of its neighbours, so the
                        // mode-to-drawable mapping cannot be computed from the mode number.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166087);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 11:
                {
                    {
                        // From mode 11 the ids resume one above the one used by mode 9.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166053);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 12:
                {
                    {
                        // Mode 12 skips one id past mode 11's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166055);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 13:
                {
                    {
                        // Modes 13 to 20 use consecutive ids following mode 12's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166056);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 14:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166057);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 15:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166058);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 16:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166059);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 17:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166060);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 18:
                {
                    {
                        // Changing one mode's id affects only that button, but the shared steps
                        // must be edited in all thirty branches.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166061);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 19:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166062);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 20:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166063);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 21:
                {
                    {
                        // Mode 21 again takes an id out of the ascending order, as mode 10 does.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166089);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 22:
                {
                    {
                        // Mode 22 continues the run one above mode 20's id.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166064);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 23:
                {
                    {
                        // Mode 23 skips one id past mode 22's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166066);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 24:
                {
                    {
                        // Modes 24 to 28 continue consecutively from mode 23's id.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166067);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 25:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166068);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 26:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166069);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 27:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166070);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            case 28:
                {
                    {
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166071);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            default:
                {
                    {
                        // Default covers every mode outside 0 to 28 and uses the id one above mode
                        // 28's.
                        ImageView sticker = ButtonBinder.createStickerView(activity, 2131166072);
                        {
                            ButtonBinder.placeSticker(sticker_size, sticker, lastX, lastY);
                            activity.stickerContainer.addView(sticker);
                            // Like every other branch, the default increments the count and shows
                            // undo, so any mode leaves the activity in the same state apart from
                            // the drawable.
                            activity.lastStickerIndex++;
                            activity.undoButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
        }
    }
}
