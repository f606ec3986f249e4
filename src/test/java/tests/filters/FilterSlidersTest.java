/*
 * Drives FilterActivity's seek bars through the listener the activity registered, then checks
 * which GPUImage filter the view holds and the uniform value it was given. The picture must be
 * stored in BlendEditorActivity3.originalBitmap before the activity is built, because the activity
 * takes its picture from that static. Moving a different bar swaps in a new GPUImageView as the
 * layout's only child. Moving the same bar again keeps the view and updates the filter in place.
 * The hand-back button replaces the shared bitmap with a new one and finishes the screen.
 */
package tests.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import filters.GainFilter;
import filters.IntensityFilter;
import filters.OffsetFilter;
import filters.SignedStrengthFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;

@RunWith(RobolectricTestRunner.class)
public class FilterSlidersTest {
    /**
     * Colour of every source pixel. The last filter applied is brightness at offset 0, so the
     * handed-back picture must still show exactly this colour.
     */
    private static final int SOURCE = Color.rgb(100, 150, 200);

    private Bitmap source;
    private FilterActivity screen;

    @Before
    public void setUp() {
        source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(SOURCE);
        BlendEditorActivity3.originalBitmap = source;
        screen = Robolectric.buildActivity(FilterActivity.class).setup().get();
    }

    /** Touches the bar, moves it to progress and lets go, through the listener the screen set. */
    private static void slide(SeekBar bar, int progress) {
        // Calling onStartTrackingTouch before setProgress and onStopTrackingTouch after it
        // reproduces a drag, so code hooked to any of the three callbacks runs in that order.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void anotherSliderCarriesThePictureOnAndBackHandsItToTheHub() {
        // Full travel on the contrast bar must set the gain uniform to 2.
        slide(screen.sk1, 100);
        GainFilter contrast = (GainFilter) screen.gpuImageView.filter;
        assertEquals(2f, contrast.uniformValues.get(contrast.gainLocation)[0], 1e-4f);

        // Kept so the test can prove that switching to another bar replaces the view instead of
        // reusing it.
        GPUImageView contrastView = screen.gpuImageView;
        slide(screen.sk2, 75);
        assertNotSame(contrastView, screen.gpuImageView);
        // The old view must have been removed, leaving the new one as the only child.
        assertEquals(1, screen.layout.getChildCount());
        assertSame(screen.gpuImageView, screen.layout.getChildAt(0));
        OffsetFilter brightness = (OffsetFilter) screen.gpuImageView.filter;
        assertEquals(0.5f, brightness.uniformValues.get(brightness.offsetLocation)[0], 1e-4f);

        GPUImageView brightnessView = screen.gpuImageView;
        // Moving the same bar again keeps the same view and filter object; only the offset
        // changes, from 0.5 at 75 to 0 at 50.
        slide(screen.sk2, 50);
        assertSame(brightnessView, screen.gpuImageView);
        assertEquals(0f, brightness.uniformValues.get(brightness.offsetLocation)[0], 1e-4f);

        // imgbk hands the picture back as a new bitmap object, still in the source colour, and
        // closes the screen.
        screen.imgbk.performClick();
        assertNotSame(source, BlendEditorActivity3.originalBitmap);
        assertEquals(SOURCE, BlendEditorActivity3.originalBitmap.getPixel(5, 5));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void monoAndSharpenSlidersDriveTheirOwnFilters() {
        // The mono bar at 100 gives intensity 1, and the sharpen bar at 0 gives strength -4, so
        // the sharpen strength is signed.
        slide(screen.sk3, 100);
        IntensityFilter mono = (IntensityFilter) screen.gpuImageView.filter;
        assertEquals(1f, mono.uniformValues.get(mono.intensityLocation)[0], 1e-4f);

        slide(screen.sk4, 0);
        SignedStrengthFilter sharpen = (SignedStrengthFilter) screen.gpuImageView.filter;
        assertEquals(-4f, sharpen.uniformValues.get(sharpen.strengthLocation)[0], 1e-4f);
    }
}
