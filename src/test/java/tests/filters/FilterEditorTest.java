/*
 * Checks the filter editor built on the picture placed in BlendEditorActivity3.originalBitmap. It
 * covers the thumbnail buttons and how each filter button sets the GPU view's current filter. It
 * also covers how the intensity bar turns a position into a filter field and shader uniform. The
 * last test covers the compare button and the button that writes the result back to that static
 * field. setUp places a 40 by 30 single-colour source before building the activity, so the
 * thumbnails checked right after setup show it.
 */
package tests.filters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.MultiHandler;
import filters.AngleFilter;
import filters.ChannelMixFilter;
import filters.ColorMatrixFilter;
import filters.CurveFilter;
import filters.KernelFilter;
import filters.LevelCountFilter;
import filters.MixFilter;
import filters.TemperatureFilter;
import filters.ToggleFilter;
import gpu.BaseImageFilter;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FilterEditorTest {
    /**
     * One known colour fills the whole source, so any pixel of a thumbnail or result can be
     * compared with it.
     */
    private static final int SOURCE = Color.rgb(200, 120, 40);

    private Bitmap source;
    private FilterEditorActivity editor;

    @Before
    public void setUp() {
        source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(SOURCE);
        BlendEditorActivity3.originalBitmap = source;
        editor = Robolectric.buildActivity(FilterEditorActivity.class).setup().get();
    }

    /**
     * Clicks a filter button and returns the filter the GPU view then holds, so tests can cast it
     * and read its fields.
     */
    private BaseImageFilter tap(Button button) {
        button.performClick();
        return editor.gpuImageView.filter;
    }

    @Test
    public void thumbnailsShowThePictureInAWhiteFrame() {
        Bitmap thumbnail = ((BitmapDrawable) editor.filterButtonG.getBackground()).getBitmap();
        // The thumbnail is 206 pixels wide, with white at (1,1) as the frame and the source colour
        // at (100,100) inside.
        assertEquals(206, thumbnail.getWidth());
        assertEquals(Color.WHITE, thumbnail.getPixel(1, 1));
        assertEquals(SOURCE, thumbnail.getPixel(100, 100));
    }

    @Test
    public void barPositionGivesTheValueAndUniformOfTheAdjusterRule() {
        SeekBar bar = editor.intensitySeekBar;
        CurveFilter gamma = (CurveFilter) tap(editor.filterButtonH);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The default gamma 1.5 is already in the uniform; bar position 20 sets both the field and
        // the uniform to 0.6 at once.
        assertEquals(1.5f, gamma.uniformValues.get(gamma.curveLocation)[0], 1e-4f);
        bar.setProgress(20);
        assertEquals(0.6f, gamma.curve, 1e-4f);
        assertEquals(0.6f, gamma.uniformValues.get(gamma.curveLocation)[0], 1e-4f);

        KernelFilter emboss = (KernelFilter) tap(editor.filterButtonJ);
        bar.setProgress(75);
        // At 75 the outer kernel weights come out as multiples of 3 while the centre stays 1.
        assertArrayEquals(new float[]{-6f, -3f, 0f, -3f, 1f, 3f, 0f, 3f, 6f},
                emboss.uniformValues.get(emboss.kernelLocation), 1e-4f);

        LevelCountFilter posterize = (LevelCountFilter) tap(editor.filterButtonL);
        // Posterize starts at 25 levels; position 0 still writes 1 level to the uniform, and 100
        // gives 50 levels.
        assertEquals(25, posterize.levels);
        bar.setProgress(0);
        assertEquals(1f, posterize.uniformValues.get(posterize.levelsLocation)[0], 0f);
        bar.setProgress(100);
        assertEquals(50, posterize.levels);

        AngleFilter hue = (AngleFilter) tap(editor.effectButton12);
        // The default 180 degrees reaches the uniform as pi radians; position 100 writes 0
        // radians.
        assertEquals(180f, hue.degrees, 1e-3f);
        assertEquals(Math.PI, hue.uniformValues.get(hue.angleLocation)[0], 1e-4);
        bar.setProgress(100);
        assertEquals(0f, hue.uniformValues.get(hue.angleLocation)[0], 1e-4f);

        ChannelMixFilter balance = (ChannelMixFilter) tap(editor.effectButton4);
        bar.setProgress(9);
        // Position 9 gives three different channel weights, 0.09, 0.04 and 0.03.
        assertArrayEquals(new float[]{0.09f, 0.04f, 0.03f}, balance.uniformValues.get(balance.channelsLocation), 1e-4f);

        TemperatureFilter warmth = (TemperatureFilter) tap(editor.effectButton5);
        bar.setProgress(100);
        // Full bar gives a temperature uniform of 8000; tint at 20 gives a mix of 0.2 below.
        assertEquals(8000f, warmth.uniformValues.get(warmth.temperatureLocation)[0], 1e-2f);

        MixFilter tint = (MixFilter) tap(editor.effectButton10);
        bar.setProgress(20);
        assertEquals(0.2f, tint.uniformValues.get(tint.mixLocation)[0], 1e-4f);
    }

    @Test
    public void redToggleWritesItsUniformOnlyWhileActive() {
        // Filter 57 is built directly, not through a button: notifyFragment(80) sets amount to
        // 0.8, but the uniform keeps 1 until draw runs.
        ToggleFilter idle = (ToggleFilter) AppSettings.createFilter(editor, 57);
        new MultiHandler(idle).notifyFragment(80);
        assertEquals(0.8f, idle.amount, 1e-4f);
        assertEquals(1f, idle.uniformValues.get(idle.amountLocation)[0], 0f);
        idle.draw(source);
        assertEquals(0.8f, idle.uniformValues.get(idle.amountLocation)[0], 1e-4f);

        // Picked through the editor, the same kind of filter gets its uniform as soon as the bar
        // moves.
        ToggleFilter red = (ToggleFilter) tap(editor.effectButton11);
        editor.intensitySeekBar.setProgress(30);
        assertEquals(0.3f, red.uniformValues.get(red.amountLocation)[0], 1e-4f);
    }

    @Test
    public void filterWithoutAdjusterHidesTheBarAndSameClassKeepsTheFirst() {
        // A filter without an adjuster hides the bar, and pressing the same button again returns
        // the same filter object.
        BaseImageFilter grey = tap(editor.filterButtonG);
        assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());
        assertSame(grey, tap(editor.filterButtonG));
        // K and G both give a ColorMatrixFilter but each keeps its own matrix constant.
        assertSame(ColorMatrixFilter.INVERT, ((ColorMatrixFilter) tap(editor.filterButtonK)).matrix);
        assertSame(ColorMatrixFilter.GRAYSCALE, ((ColorMatrixFilter) tap(editor.filterButtonG)).matrix);
        tap(editor.filterButtonH);
        assertEquals(View.VISIBLE, editor.intensitySeekBar.getVisibility());
    }

    @Test
    public void compareShowsTheSourceWhilePressedAndDoneHandsThePictureBack() {
        tap(editor.filterButtonK);
        // Pressing the tool button shows the source preview; releasing hides it as INVISIBLE, not
        // GONE.
        editor.toolButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, editor.previewImage.getVisibility());
        editor.toolButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.INVISIBLE, editor.previewImage.getVisibility());

        // Reset writes a new bitmap with the source colour at (5,5) into originalBitmap and
        // finishes the editor.
        editor.resetButton.performClick();
        Bitmap back = BlendEditorActivity3.originalBitmap;
        assertNotSame(source, back);
        assertEquals(SOURCE, back.getPixel(5, 5));
        assertTrue(editor.isFinishing());
    }
}
