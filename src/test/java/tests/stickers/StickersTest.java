/*
 * Exercises the sticker screen, BlendActivity, under Robolectric. The static
 * BlendEditorActivity3.originalBitmap is both its input and its output: start() places a blue
 * 240x160 image there, done replaces it with a capture that has the stickers drawn in, and back
 * leaves the same object. Stickers are added by clicking thumbnails in the activity's rows and
 * moved with synthetic touch sequences; the undo stack is checked through the container's child
 * count, lastStickerIndex and the undo button's visibility.
 */
package tests.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    private BlendActivity start() {
        // Set before the activity is built, so the image is in place when the screen starts.
        Bitmap image = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        BlendEditorActivity3.originalBitmap = image;
        BlendActivity activity = Robolectric.buildActivity(BlendActivity.class).setup().get();
        // Runs work the activity posted to the main thread during start-up before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(BlendActivity activity, int rowId, int index) {
        ((ViewGroup) activity.findViewById(rowId)).getChildAt(index).performClick();
    }

    /**
     * Sends down at (24, 24) in the sticker's coordinates, then move and up at (24 + dx, 24), all
     * with the same time stamps; a dx of -100 ends the gesture 100 px to the left.
     */
    private static void drag(View sticker, float dx) {
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {24, 24 + dx, 24 + dx};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], xs[i], 24, 0);
            sticker.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The colour at a drawable's centre, compared below with the result pixel where a sticker's
     * centre should land.
     */
    private static int stickerColour(BlendActivity activity, int drawableId) {
        Bitmap art = BitmapFactory.decodeResource(activity.getResources(), drawableId);
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    @Test
    public void threeStickersFromTwoListenersUndoOneAndDoneCapturesTheRest() {
        BlendActivity activity = start();
        assertEquals(View.INVISIBLE, activity.undoButton.getVisibility());

        click(activity, R.id.sticker_row, 0);      // StickerClickListener 0
        drag(activity.stickerContainer.getChildAt(0), -100);
        click(activity, R.id.sticker_row2, 0);     // StickerClickListener2 0
        drag(activity.stickerContainer.getChildAt(1), 100);
        click(activity, R.id.sticker_row, 1);      // StickerClickListener 1, left in the centre
        assertEquals(3, activity.stickerContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.undoButton.getVisibility());

        activity.undoButton.performClick();
        assertEquals(2, activity.stickerContainer.getChildCount());
        // Undo removed the third sticker; the top remaining one is at index 1, and undo stays
        // visible while any are left.
        assertEquals(1, activity.lastStickerIndex);
        assertEquals(View.VISIBLE, activity.undoButton.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sticker_done).performClick();
        assertTrue(activity.isFinishing());

        // The 240x160 image is fitted to the 320 px wide screen, unsquashed; stickers sit at its centre.
        Bitmap result = BlendEditorActivity3.originalBitmap;
        // Scale is 320 / 240 = 4/3, so the height is 160 × 4/3 = 213.3, truncated to 213; the
        // centre is at (160, 106).
        assertEquals(320, result.getWidth());
        assertEquals(213, result.getHeight());
        // The first sticker was dragged 100 px left, to x 60, and the second 100 px right, to x
        // 260; the third was undone, so the centre stays blue.
        assertEquals(stickerColour(activity, 2131166042), result.getPixel(60, 106));
        assertEquals(stickerColour(activity, 2131166043), result.getPixel(260, 106));
        assertEquals(Color.BLUE, result.getPixel(160, 106));
        assertEquals(Color.BLUE, result.getPixel(5, 5));
    }

    @Test
    public void undoOfTheLastStickerHidesUndoAndBackLeavesTheImage() {
        BlendActivity activity = start();
        Bitmap image = BlendEditorActivity3.originalBitmap;
        click(activity, R.id.sticker_tool_row, 0);  // EditorToolClickListener 0
        activity.undoButton.performClick();
        assertEquals(0, activity.stickerContainer.getChildCount());
        // Removing the only sticker drops the index to -1 and hides undo.
        assertEquals(-1, activity.lastStickerIndex);
        assertEquals(View.INVISIBLE, activity.undoButton.getVisibility());

        // A further undo has nothing to remove.
        activity.undoButton.performClick();
        assertEquals(-1, activity.lastStickerIndex);

        click(activity, R.id.sticker_pack_row, 0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back must leave the very same bitmap object in place, not a capture.
        assertSame(image, BlendEditorActivity3.originalBitmap);
    }
}
