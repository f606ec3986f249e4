/*
 * Exercises the text tool under Robolectric: ImagePreviewActivity shows the image from
 * BlendEditorActivity3.originalBitmap and opens FontPickerActivity, and the two screens exchange
 * results through static fields of ImagePreviewActivity (imagePath holds the text, then
 * fontTypeface, backgroundColor, and previewView for the handed-back picture). The picker's back
 * button hands its preview back, while its apply button only closes. The preview's own button then
 * captures the image with the text into originalBitmap and resets the shared fields.
 */
package tests.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FontPickerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {

    private ImagePreviewActivity startPreview() {
        // A blue 200x100 image, so text pixels are easy to tell apart by colour.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        BlendEditorActivity3.originalBitmap = image;
        return Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
    }

    /** Opens the font picker the way the text button does. */
    private static FontPickerActivity openPicker(ImagePreviewActivity preview) {
        preview.imgnxt.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(FontPickerActivity.class.getName(), next.getComponent().getClassName());
        // Built from the very intent the preview started, so its extras reach the picker.
        return Robolectric.buildActivity(FontPickerActivity.class, next).setup().get();
    }

    /**
     * Depth-first, so bars come in layout order; the test takes them as red, green, blue, which
     * the RED result below bears out.
     */
    private static void collectSeekBars(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSeekBars(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    @Test
    public void typedTextWithFontAndColourIsHandedBackAndCaptured() {
        ImagePreviewActivity preview = startPreview();
        FontPickerActivity picker = openPicker(preview);

        picker.textInput.setText("Hello");
        // Typed text is mirrored into the preview at once.
        assertEquals("Hello", picker.previewText.getText().toString());
        picker.kingthingsChristmasButton.performClick();
        assertSame(picker.kingthingsChristmasFont, picker.previewText.getTypeface());

        picker.randomButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> bars = new ArrayList<>();
        collectSeekBars(dialog.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(255);
        bars.get(1).setProgress(0);
        bars.get(2).setProgress(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted main-thread work finish before the colour is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, picker.previewText.getCurrentTextColor());
        // The colour is also stored in the shared static, not only on the picker's preview.
        assertEquals(Color.RED, ImagePreviewActivity.backgroundColor);

        picker.backButton.performClick();     // code 0 hands the preview back
        assertTrue(picker.isFinishing());
        assertEquals("Hello", ImagePreviewActivity.imagePath);
        assertSame(picker.kingthingsChristmasFont, ImagePreviewActivity.fontTypeface);
        Bitmap handed = ((BitmapDrawable) ImagePreviewActivity.previewView.getDrawable()).getBitmap();
        // The handed-back picture is a snapshot as wide as the picker's preview layout.
        assertEquals(picker.previewLayout.getWidth(), handed.getWidth());

        shadowOf(Looper.getMainLooper()).idle();
        preview.imgbk.performClick();         // code 0 captures the image with the text
        assertTrue(preview.isFinishing());
        Bitmap result = BlendEditorActivity3.originalBitmap;
        // The 200x100 image is fitted to the 320 px wide screen: scale 1.6, so the height is 100 ×
        // 1.6 = 160.
        assertEquals(320, result.getWidth());
        assertEquals(160, result.getHeight());
        // Counts strongly red, barely blue pixels as text; on the blue background, more than 20 of
        // them means the red text was drawn in.
        int reddish = 0;
        for (int y = 0; y < result.getHeight(); y++) {
            for (int x = 0; x < result.getWidth(); x++) {
                int pixel = result.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.blue(pixel) < 60) {
                    reddish++;
                }
            }
        }
        assertTrue("text pixels in the captured image: " + reddish, reddish > 20);
        // A corner away from the text keeps the background colour.
        assertEquals(Color.BLUE, result.getPixel(2, 2));
        // The shared text state is reset for the next visit.
        assertEquals("", ImagePreviewActivity.imagePath);
        assertNull(ImagePreviewActivity.fontTypeface);
        assertEquals(Color.BLACK, ImagePreviewActivity.backgroundColor);
    }

    @Test
    public void applyClosesWithoutHandingBackAndPickerStartsFromTheSharedText() {
        ImagePreviewActivity preview = startPreview();
        // Seeded before the picker opens, so the picker must start from the shared text.
        ImagePreviewActivity.imagePath = "Before";
        FontPickerActivity picker = openPicker(preview);
        assertEquals("Before", picker.textInput.getText().toString());
        assertEquals("Before", picker.previewText.getText().toString());

        picker.textInput.setText("After");
        picker.applyButton.performClick();    // code 9 closes only
        assertTrue(picker.isFinishing());
        // Apply leaves the shared text and picture untouched, and the typed After is dropped.
        assertEquals("Before", ImagePreviewActivity.imagePath);
        assertNull(ImagePreviewActivity.previewView.getDrawable());

        preview.onBackPressed();
        assertTrue(preview.isFinishing());
        // Backing out of the preview clears the shared text too.
        assertEquals("", ImagePreviewActivity.imagePath);
    }
}
