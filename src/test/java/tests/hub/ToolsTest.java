/*
 * Opens each tool through the intent the hub's own button starts, so the tool receives exactly the
 * extras the hub passes. It then checks that the tool edits BlendEditorActivity3.originalBitmap
 * and writes its result back there when done. Cancelling or going back leaves the shared bitmap
 * untouched. Compare buttons swap between source and result while held. Each of the seven tools
 * listed in the last test finishes itself when created while the shared bitmap is null. The
 * helpers come from HubTest, and the colour checks allow small per-channel differences.
 */
package tests.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tests.hub.HubTest.click;
import static tests.hub.HubTest.hub;
import static tests.hub.HubTest.open;
import static tests.hub.HubTest.shown;
import static tests.hub.HubTest.solid;
import static tests.hub.HubTest.touch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropToolActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.MenuActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

/** The hub's tools, each opened from the hub's own button, handing its result back. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    static void assertColor(int expected, int actual) {
        // Checks all four 8-bit channels, alpha included, each to within 2. The hex of the actual
        // colour is the failure message.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 2);
        }
    }

    static int centre(Bitmap b) {
        // Pixel at the bitmap's middle, for example (10,10) in a 20 by 20 result.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int texture(BlendEditorActivity3 hub, int id) {
        // Decodes the drawable resource and takes its centre colour, the value expected where a
        // result shows the texture alone.
        return centre(BitmapFactory.decodeResource(hub.getResources(), id));
    }

    @Test
    public void cropKeepsTheChosenRatioOrLeavesTheImageOnCancel() {
        Bitmap image = solid(60, 40, Color.BLUE);
        // Marks the left edge red; the cropped picture's centre must still be blue.
        image.setPixel(0, 20, Color.RED);
        BlendEditorActivity3 hub = hub(image).get();
        Intent intent = click(hub, R.id.imgcrop);
        // The hub passes its content area's height as the "forcal" extra. The -1 default would
        // show that the extra was missing.
        assertEquals(hub.contentLayout.getHeight(), intent.getIntExtra("forcal", -1));

        // Builds the crop tool from the hub's own intent.
        CropToolActivity crop = open(CropToolActivity.class, intent);
        crop.findViewById(R.id.buttonTE).performClick(); // 4:3
        crop.findViewById(R.id.imgbk).performClick(); // done
        Bitmap cropped = BlendEditorActivity3.originalBitmap;
        assertTrue(crop.isFinishing());
        // The crop must be 4:3 to within 0.02. For example, 53 by 40 gives 1.325.
        assertEquals(4f / 3, (float) cropped.getWidth() / cropped.getHeight(), 0.02f);
        assertColor(Color.BLUE, centre(cropped));

        crop = open(CropToolActivity.class, intent);
        crop.findViewById(R.id.buttonTE14).performClick(); // 16:9
        // Back after choosing 16:9 finishes without writing, so the shared bitmap is still the 4:3
        // result.
        crop.onBackPressed();
        assertTrue(crop.isFinishing());
        assertSame(cropped, BlendEditorActivity3.originalBitmap);
    }

    @Test
    public void borderFollowsWidthBarColourDialogAndCompare() {
        Bitmap image = solid(20, 10, Color.GREEN);
        // imgfilter opens the border tool.
        BorderActivity border = open(BorderActivity.class, click(hub(image).get(), R.id.imgfilter));
        Bitmap framed = shown(border.previewImage);
        // The default border adds 5 pixels on each side, so 20 becomes 30. The corner is grey
        // 0xff999999 and the picture starts at (5,5).
        assertEquals(30, framed.getWidth());
        assertEquals(0xff999999, framed.getPixel(0, 0));
        assertEquals(Color.GREEN, framed.getPixel(5, 5));

        View compare = border.findViewById(R.id.imgcancel);
        touch(compare, MotionEvent.ACTION_DOWN);
        // Holding compare shows the source object itself; releasing restores the framed result.
        assertSame(image, shown(border.previewImage));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(framed, shown(border.previewImage));

        ((SeekBar) border.findViewById(R.id.seekbardia)).setProgress(3);
        // Progress 3 gives a 3-pixel border, so the width is 20 + 2*3 = 26.
        assertEquals(26, shown(border.previewImage).getWidth());

        // imgsave opens the colour dialog. Its view is a LinearLayout whose children 1 to 3 are
        // the bars that are set here to full red, with green and blue at zero.
        border.findViewById(R.id.imgsave).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout bars = (LinearLayout) shadowOf(dialog).getView();
        ((SeekBar) bars.getChildAt(1)).setProgress(255);
        ((SeekBar) bars.getChildAt(2)).setProgress(0);
        ((SeekBar) bars.getChildAt(3)).setProgress(0);
        // Confirming repaints the border at the current width. The height becomes 10 + 2*3 = 16
        // and the picture starts at (3,3).
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap red = shown(border.previewImage);
        assertEquals(16, red.getHeight());
        assertEquals(Color.RED, red.getPixel(0, 0));
        assertEquals(Color.GREEN, red.getPixel(3, 3));

        // imgbk commits the last framed bitmap itself as the shared picture and closes the tool.
        border.findViewById(R.id.imgbk).performClick();
        assertSame(red, BlendEditorActivity3.originalBitmap);
        assertTrue(border.isFinishing());
    }

    @Test
    public void menuGoesHomeOrOpensTheNamedTool() {
        BlendEditorActivity3 hub = hub(solid(10, 10, Color.RED)).get();
        // imgrotate opens the menu, and the same intent is used to open it twice.
        Intent intent = click(hub, R.id.imgrotate);
        MenuActivity menu = open(MenuActivity.class, intent);
        // buttonReset starts nothing and only finishes, which returns to the hub.
        assertNull(click(menu, R.id.buttonReset));
        assertTrue(menu.isFinishing());

        menu = open(MenuActivity.class, intent);
        // buttonMenu1 starts the crop tool and finishes the menu.
        Intent tool = click(menu, R.id.buttonMenu1);
        assertEquals(CropToolActivity.class.getName(), tool.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void blendPresetShowsThePictureWhereItIsTransparentAndCompareShowsIt() {
        Bitmap image = solid(20, 20, Color.WHITE);
        BlendEditorActivity3 hub = hub(image).get();
        // imgtext opens the preset blend screen.
        BlendEditorActivity blend = open(BlendEditorActivity.class, click(hub, R.id.imgtext));

        blend.findViewById(R.id.buttonBlend11).performClick(); // code 0
        Bitmap result = shown(blend.previewImage);
        // The result keeps the source's 20-pixel width.
        assertEquals(20, result.getWidth());
        // The centre must take texture 11's colour while the corner stays white, where the picture
        // shows through.
        assertColor(texture(hub, R.drawable.texture_11), centre(result));
        assertColor(Color.WHITE, result.getPixel(0, 0));

        // Another preset replaces the texture on the same picture.
        blend.findViewById(R.id.buttonBlendP).performClick();
        result = shown(blend.previewImage);
        assertColor(texture(hub, R.drawable.texture_29), centre(result));

        View compare = blend.findViewById(R.id.buttonTool);
        touch(compare, MotionEvent.ACTION_DOWN);
        assertSame(image, shown(blend.previewImage));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(result, shown(blend.previewImage));

        blend.findViewById(R.id.buttonReset).performClick(); // code 13: done
        // Done stores the last result object itself as the shared picture.
        assertSame(result, BlendEditorActivity3.originalBitmap);
        assertTrue(blend.isFinishing());
    }

    @Test
    public void textureBlendsAtTheBarsOpacityAndCompareShowsTheSource() {
        Bitmap image = solid(20, 20, Color.WHITE);
        BlendEditorActivity3 hub = hub(image).get();
        // imgfliph opens the texture overlay screen.
        BlendEditorActivity4 overlay = open(BlendEditorActivity4.class, click(hub, R.id.imgfliph));
        Bitmap thumbnail = ((BitmapDrawable) overlay.findViewById(R.id.frame_btn_1).getBackground()).getBitmap();
        // Frame-button thumbnails are built 206 pixels wide.
        assertEquals(206, thumbnail.getWidth());

        overlay.findViewById(R.id.blend_btn_D).performClick(); // code 0, at opacity 80
        int tex = texture(hub, R.drawable.texture_11);
        int mixed = centre(shown(overlay.mainImage));
        for (int shift = 0; shift < 24; shift += 8) {
            // Each RGB channel must be the opacity-weighted mix out of 255, and alpha is not
            // checked. For a texture channel of 0: (255*175 + 0*80)/255 = 175, allowed to be off
            // by 3.
            int expected = (255 * 175 + ((tex >>> shift) & 0xFF) * 80) / 255;
            assertEquals(expected, (mixed >>> shift) & 0xFF, 3);
        }

        ((SeekBar) overlay.findViewById(R.id.seekbar_opacity)).setProgress(255);
        // At full opacity, 255, the result shows the texture colour alone.
        Bitmap result = shown(overlay.mainImage);
        assertColor(tex, centre(result));

        View compare = overlay.findViewById(R.id.btn_compare);
        touch(compare, MotionEvent.ACTION_DOWN);
        assertSame(image, shown(overlay.mainImage));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(result, shown(overlay.mainImage));

        overlay.findViewById(R.id.btn_reset).performClick(); // code 13: done
        // As in the preset screen, done writes the result object itself back and finishes.
        assertSame(result, BlendEditorActivity3.originalBitmap);
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void toolsRecreatedAfterTheProcessEndedCloseInsteadOfCrashing() {
        // The system ended the process behind a tool, so the hub's shared picture is gone.
        BlendEditorActivity3.originalBitmap = null;
        // create() alone is enough, because each tool must notice the missing picture in onCreate
        // and finish. The class name labels any failure.
        for (Class<? extends Activity> tool : Arrays.asList(BlendEditorActivity4.class, BlendActivity.class,
                FilterActivity.class, CropToolActivity.class, BorderActivity.class, FilterEditorActivity.class, ImagePreviewActivity.class)) {
            assertTrue(tool.getSimpleName(), Robolectric.buildActivity(tool).create().get().isFinishing());
        }
    }
}
