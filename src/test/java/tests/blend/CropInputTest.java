/*
 * Drives the crop-input screen under Robolectric with a four-colour PNG written to the app cache,
 * then checks how its buttons change the held bitmap and what the screen hands back. The intent
 * carries the file path as the uri extra; the clicks run in order, and each assertion depends on
 * the effect of the clicks before it. The final picture is read from the activity's static
 * sharedBitmap, and the result code from the shadow.
 */
package tests.blend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropInputActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

@RunWith(RobolectricTestRunner.class)
public class CropInputTest {

    /** A 320x240 picture in quadrants: red, green over blue, yellow. */
    private static String quadrants() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // Quadrant i sits at column i % 2 and row i / 2; for i = 2 (blue) that is the
            // rectangle from (0,120) to (160,240), the lower left.
            canvas.drawRect(160 * (i % 2), 120 * (i / 2), 160 * (i % 2) + 160, 120 * (i / 2) + 120, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "quadrants.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoded pixels compare equal to the Color constants used here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void flipsThenReturnsTheCropRectangle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropInputActivity.class).putExtra("uri", quadrants());
        CropInputActivity activity = Robolectric.buildActivity(CropInputActivity.class, intent).setup().get();
        // After this click the top-left pixel holds green, the colour drawn top-right, so the
        // picture is mirrored side to side.
        activity.findViewById(R.id.leftbtn).performClick();
        assertEquals(Color.GREEN, activity.bitmap.getPixel(0, 0));
        // Rotate then puts yellow, drawn bottom-right, at top-left; the later checks show red at
        // bottom-right and the size still 320 by 240.
        activity.findViewById(R.id.rotatebutton).performClick();
        assertEquals(Color.YELLOW, activity.bitmap.getPixel(0, 0));

        // The free crop starts as the whole flipped picture.
        activity.findViewById(R.id.imgbk).performClick();

        // The full size and corner colours show the crop covers the whole transformed picture and
        // is read from the static field after the click.
        Bitmap crop = CropInputActivity.sharedBitmap;
        assertEquals(320, crop.getWidth());
        assertEquals(240, crop.getHeight());
        assertEquals(Color.YELLOW, crop.getPixel(0, 0));
        assertEquals(Color.RED, crop.getPixel(319, 239));
        // RESULT_OK together with finishing shows that the click both sets the result and closes
        // the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());
    }
}
