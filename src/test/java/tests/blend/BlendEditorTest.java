/*
 * Robolectric tests drive BlendEditorActivity2 the way a user would. Helpers click a button,
 * answer the chooser it started with a picture written to Pictures, and idle the main looper so
 * that posted work has run before the asserts. A base photo comes in through request 3. An overlay
 * comes in through request 1 and then the crop screen, as request 5. touch builds multi-pointer
 * events to select, drag and pinch layers. Much of the state read here is in static fields of the
 * activity, so setUp clears the selection, and each test starts a new activity.
 */
package tests.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.editor.click.BaseApplication;
import binding.ButtonBinder;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropInputActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

@RunWith(RobolectricTestRunner.class)
public class BlendEditorTest {
    /**
     * Set by start and used by every helper, so each test calls start before anything else.
     */
    private BlendEditorActivity2 editor;

    @Before
    public void setUp() {
        // The pickers only open with mounted storage, so each test begins with storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Static, so without this it would still hold a layer selected by an earlier test in the
        // same process.
        BlendEditorActivity2.overlayImageView = null;
    }

    /**
     * null leaves the tutorial preference as it is. A number is written under "tut" before the
     * activity is built, so onCreate sees it.
     */
    private BlendEditorActivity2 start(Integer tutorialStep) {
        if (tutorialStep != null) {
            // commit rather than apply, so the write has finished before the activity reads it.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", tutorialStep).commit();
        }
        // setup runs create, start, resume and visible, so the views exist and are laid out before
        // any click.
        editor = Robolectric.buildActivity(BlendEditorActivity2.class).setup().get();
        return editor;
    }

    /**
     * Writes a 400x300 single-colour PNG into Pictures and returns the file; reusing a name
     * overwrites the earlier picture.
     */
    public static File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs every task waiting on the main looper, for example the work the activity posts
        // after a result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button, then answers the picker it opened with the file. */
    private ShadowActivity.IntentForResult pick(int buttonId, int expectedRequest, Uri picked) {
        editor.findViewById(buttonId).performClick();
        // The next start-for-result the activity made; it is null when none was started.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(expectedRequest, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Delivers RESULT_OK with the URI as data, as a picker would.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        return chooser;
    }

    private void loadBase(int color) throws Exception {
        // Request 3 carries the base photo.
        pick(R.id.cropButton, 3, Uri.fromFile(picture("base.png", color)));
    }

    /** Overlay photo: picker (request 1), then the crop screen, whose OK comes back as request 5. */
    private RelativeLayout addLayer(int color) throws Exception {
        pick(R.id.stepTwoButton, 1, Uri.fromFile(picture("overlay.png", color)));
        // Picking an overlay does not add it at once; it starts the crop screen as a separate
        // request.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(5, crop.requestCode);
        assertEquals(CropInputActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is built from the editor's own intent, so it gets the same extras.
        CropInputActivity cropper = Robolectric.buildActivity(CropInputActivity.class, crop.intent).setup().get();
        // imgbk confirms the crop, and the crop screen must set RESULT_OK before that result is
        // passed back by hand.
        cropper.findViewById(R.id.imgbk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The two activities are not linked here, so the crop result is delivered to the editor
        // directly, with an empty intent.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        idle();
        // A new layer is added last, so the newest one is the container's last child.
        return (RelativeLayout) editor.overlayContainer.getChildAt(editor.overlayContainer.getChildCount() - 1);
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x,y pairs, one per pointer: four floats make two pointers.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < props.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the order of the pairs: 0, 1 and so on.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Sent through dispatchTouchEvent, so the view's own touch handling sees it, as it would a
        // real touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, props.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private int tutorialStep() {
        // Reads the activity's static preferences; 9 comes back when no step was stored.
        return BlendEditorActivity2.preferences.getInt("tut", 9);
    }

    /**
     * A 400x300 red base must end up fitted to the screen width, copied to the cache file and
     * sized into the preview.
     */
    @Test
    public void basePhotoFromPickerIsScaledSavedAndShown() throws Exception {
        start(null);
        loadBase(Color.RED);
        // The picked picture is first copied to this file under the app folder.
        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BaseApplication.appFolderName + "/cachefile/tempsgallery.png");
        assertTrue(cache.exists());
        // 400x300 is fitted to the 320 px wide screen.
        assertEquals(320, editor.currentBitmap.getWidth());
        assertEquals(240, editor.currentBitmap.getHeight());
        // A sampled pixel checks that the colour survived the copy and the rescale.
        assertEquals(Color.RED, editor.currentBitmap.getPixel(10, 10));
        // The preview layout takes the fitted bitmap's size: 320 by 300 * 320 / 400 = 240.
        assertEquals(320, editor.previewLayout.getWidth());
        assertEquals(240, editor.previewLayout.getHeight());
        // The fit leaves the picture the screen less the bottom panel, and the preview area has all of it.
        int screen = editor.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screen - editor.canvasLayout.getHeight(), ((View) editor.previewLayout.getParent()).getHeight());
    }

    /**
     * Picking needs mounted storage, and a cancelled pick leaves no base photo.
     */
    @Test
    public void pickerNeedsMountedStorageAndCancelChangesNothing() throws Exception {
        start(null);
        // With storage removed, the click starts nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        editor.findViewById(R.id.cropButton).performClick();
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.findViewById(R.id.cropButton).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A cancelled result with null data must not be read as a pick, so no bitmap is set.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(editor.currentBitmap);
    }

    /**
     * The camera button must hand the camera a content URI from the app provider, and the editor
     * must read the file behind it.
     */
    @Test
    public void cameraButtonStartsCaptureIntoProviderUri() throws Exception {
        start(null);
        // The button with id undoButton is the one that starts the camera here.
        editor.findViewById(R.id.undoButton).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        // Request 4 carries the camera result.
        assertEquals(4, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The same provider authority the share task uses.
        assertEquals("androidx.multidex.provider", output.getAuthority());
        // The provider serves the URI as the editor's pending camera file.
        try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
            Bitmap shot = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            shot.eraseColor(Color.GREEN);
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera handed EXTRA_OUTPUT answers with no data.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The green pixel comes from the file the editor handed the camera, not from the result
        // intent.
        assertEquals(Color.GREEN, editor.currentBitmap.getPixel(5, 5));
    }

    /**
     * An unreadable result must keep the current base bitmap and the preview.
     */
    @Test
    public void picturesThatCannotBeReadLeaveTheBasePhoto() throws Exception {
        start(null);
        loadBase(Color.RED);
        Bitmap base = editor.currentBitmap;
        // The camera comes back without having written its file.
        editor.findViewById(R.id.undoButton).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        // No file was written, so the decode fails and the earlier bitmap stays the same object.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertSame(base, editor.currentBitmap);
        // A picked URI whose provider has no file path column.
        pick(R.id.cropButton, 3, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertSame(base, editor.currentBitmap);
        // The preview still shows that same bitmap rather than turning blank.
        assertSame(base, ((BitmapDrawable) editor.previewImageView.getDrawable()).getBitmap());
    }

    /**
     * Clicks a preview button and checks that the screen shows that drawable, fitted to the
     * screen.
     */
    private Bitmap shownAfterClick(int buttonId, int drawable) {
        editor.findViewById(buttonId).performClick();
        // The expected bitmap goes through the same scaleToScreen the editor uses, so sameAs can
        // compare pixel for pixel.
        Bitmap expected = editor.scaleToScreen(BitmapFactory.decodeResource(editor.getResources(), drawable));
        assertTrue(expected.sameAs(editor.currentBitmap));
        // The preview layout width follows the scaled bitmap.
        assertEquals(expected.getWidth(), editor.previewLayout.getLayoutParams().width);
        return editor.currentBitmap;
    }

    /**
     * Three preview buttons must each load their own picture.
     */
    @Test
    public void previewButtonsLoadTheirOwnPictures() {
        start(null);
        // One picture is from a listener's preview and two are the first entries of the two
        // ButtonBinder tables.
        Bitmap listenerPreview = shownAfterClick(R.id.effectButton64, R.drawable.preview_9);
        Bitmap primary = shownAfterClick(R.id.effectButton50, ButtonBinder.PRIMARY_PREVIEWS[0]);
        Bitmap secondary = shownAfterClick(R.id.effectButton28, ButtonBinder.SECONDARY_PREVIEWS[0]);
        // The pictures must all differ, or one button could be showing another button's picture.
        assertFalse(listenerPreview.sameAs(primary) || primary.sameAs(secondary));
    }

    /**
     * A new layer gets default alpha and feathering, and the tool button composes the layers over
     * the base.
     */
    @Test
    public void layerBlendsWithAlphaAndFeatherAndApplyHandsCanvasOn() throws Exception {
        start(null);
        loadBase(Color.RED);
        RelativeLayout layer = addLayer(Color.BLUE);
        assertEquals(1, editor.overlayContainer.getChildCount());
        // Child 0, the unfeathered copy, is kept invisible; child 1 is the one drawn.
        assertEquals(View.INVISIBLE, layer.getChildAt(0).getVisibility());
        ImageView feathered = (ImageView) layer.getChildAt(1);
        // A new layer starts at image alpha 125.
        assertEquals(125, feathered.getImageAlpha());
        // Blur range follows the shorter side: 240 / 3, starting at 240 / 6.
        assertEquals(80, BlendEditorActivity2.blurSeekBar.getMax());
        // The current blur radius is read back as text from the content description.
        assertEquals("40", feathered.getContentDescription());

        // toolButtonOne composes the base and layers into overlayBitmap and opens the hub.
        editor.findViewById(R.id.toolButtonOne).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(BlendEditorActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        Bitmap composed = BlendEditorActivity2.overlayBitmap;
        assertEquals(320, composed.getWidth());
        // Centre: blue at alpha 125 over red. Corner: feathered away, only the base shows.
        int centre = composed.getPixel(160, 120);
        // Blue at alpha 125 over red gives red 255 * (255 - 125) / 255 = 130 and blue 125; 8
        // allows for rounding.
        assertTrue(Math.abs(Color.red(centre) - 130) < 8 && Math.abs(Color.blue(centre) - 125) < 8);
        assertEquals(Color.RED, composed.getPixel(2, 2));
    }

    /**
     * Selecting a layer must load its values into the bars, and moving the bars must re-fade or
     * re-feather it.
     */
    @Test
    public void selectingLayerFillsBarsWhichReblurAndFadeIt() throws Exception {
        start(null);
        loadBase(Color.RED);
        RelativeLayout layer = addLayer(Color.BLUE);
        // Pressing on a layer selects it.
        touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
        ImageView selected = BlendEditorActivity2.overlayImageView;
        assertEquals(layer.getChildAt(1), selected);
        // The unfeathered child's bitmap becomes the static original, which later re-feathering
        // starts from.
        assertEquals(((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap(), BlendEditorActivity2.originalBitmap);
        // 130 is 255 - 125, the layer's alpha read through the inverted bar.
        assertEquals(130, BlendEditorActivity2.alphaSeekBar.getProgress());
        assertEquals(40, BlendEditorActivity2.blurSeekBar.getProgress());
        assertEquals(View.VISIBLE, BlendEditorActivity2.loadingLayout.getVisibility());

        // The alpha bar runs inverted.
        BlendEditorActivity2.alphaSeekBar.setProgress(55);
        // 255 - 55 = 200.
        assertEquals(200, selected.getImageAlpha());
        // A smaller radius re-feathers the original: a point near the edge gains alpha.
        int before = Color.alpha(((BitmapDrawable) selected.getDrawable()).getBitmap().getPixel(40, 40));
        BlendEditorActivity2.blurSeekBar.setProgress(5);
        Bitmap reblurred = ((BitmapDrawable) selected.getDrawable()).getBitmap();
        assertEquals("5", selected.getContentDescription());
        assertTrue(Color.alpha(reblurred.getPixel(40, 40)) > before);
        // A radius of 0 is raised to 1, as the description shows.
        BlendEditorActivity2.blurSeekBar.setProgress(0);
        assertEquals("1", selected.getContentDescription());
    }

    @Test
    public void layerIsDraggedAndPinched() throws Exception {
        start(null);
        loadBase(Color.RED);
        RelativeLayout layer = addLayer(Color.BLUE);
        touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
        // One pointer moved by (30, 10) moves the layer by the same amount.
        touch(layer, MotionEvent.ACTION_MOVE, 130, 110);
        assertEquals(30f, layer.getTranslationX(), 0.01f);
        assertEquals(10f, layer.getTranslationY(), 0.01f);
        // Up ends the drag before a new two-finger gesture starts.
        touch(layer, MotionEvent.ACTION_UP, 130, 110);
        touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
        // The second pointer goes down at index 1, 50 px from the first.
        touch(layer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 100);
        // The gap grows from 50 to 100 px, so the scale doubles to 2.
        touch(layer, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        assertEquals(2f, layer.getScaleX(), 0.01f);
    }

    /**
     * The stored step advances only on its own trigger: base, layer, selection, alpha release,
     * then the panels.
     */
    @Test
    public void tutorialRunsThroughItsSteps() throws Exception {
        start(0);
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextTwo.getVisibility());
        // At step 0, only the first step's button is enabled.
        assertTrue(BlendEditorActivity2.stepOneButton.isEnabled());
        assertFalse(BlendEditorActivity2.stepTwoButton.isEnabled());
        // The first click opens the tutorial layout and the second closes it.
        BlendEditorActivity2.stepOneButton.performClick();
        assertEquals(View.VISIBLE, BlendEditorActivity2.tutorialLayout.getVisibility());
        BlendEditorActivity2.stepOneButton.performClick();
        assertEquals(View.GONE, BlendEditorActivity2.tutorialLayout.getVisibility());

        loadBase(Color.RED);
        // Loading a base moves the step to 1 and enables adding a layer.
        assertEquals(1, tutorialStep());
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextSix.getVisibility());
        assertTrue(BlendEditorActivity2.stepTwoButton.isEnabled());

        RelativeLayout layer = addLayer(Color.BLUE);
        // Adding a layer moves the step to 2 and enables saveButton.
        assertEquals(2, tutorialStep());
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextOne.getVisibility());
        assertTrue(BlendEditorActivity2.saveButton.isEnabled());
        BlendEditorActivity2.saveButton.performClick();
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextFive.getVisibility());

        // Selecting the layer moves the step to 3 and swaps hint one for hint eight.
        touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(3, tutorialStep());
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextEight.getVisibility());
        assertEquals(View.GONE, BlendEditorActivity2.hintTextOne.getVisibility());

        SeekBar alpha = BlendEditorActivity2.alphaSeekBar;
        // Only the release of the alpha bar advances the step, so the listener's
        // onStopTrackingTouch is called directly.
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
        assertEquals(4, tutorialStep());
        assertEquals(View.VISIBLE, BlendEditorActivity2.hintTextNine.getVisibility());
        // toolButtonOne stays disabled until the last panels are dismissed.
        assertFalse(BlendEditorActivity2.toolButtonOne.isEnabled());

        // A touch on panel one hides it, shows panel two and enables both buttons; a touch on
        // panel two then hides that panel.
        touch(BlendEditorActivity2.panelLayoutOne, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(BlendEditorActivity2.toolButtonOne.isEnabled() && BlendEditorActivity2.applyButton.isEnabled());
        assertEquals(View.GONE, BlendEditorActivity2.panelLayoutOne.getVisibility());
        assertEquals(View.VISIBLE, BlendEditorActivity2.panelLayoutTwo.getVisibility());
        touch(BlendEditorActivity2.panelLayoutTwo, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.GONE, BlendEditorActivity2.panelLayoutTwo.getVisibility());
    }

    /**
     * saveButton only warns while no layer is selected; once one is, it toggles the bars.
     */
    @Test
    public void adjustButtonWarnsWithoutLayerElseTogglesBars() throws Exception {
        start(null);
        // With no layer, the click only shows the generic warning.
        BlendEditorActivity2.saveButton.performClick();
        assertEquals(editor.getString(R.string.generic_warning), ShadowToast.getTextOfLatestToast());
        loadBase(Color.RED);
        // An added layer counts once it has been selected, which also shows the bars.
        touch(addLayer(Color.BLUE), MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(View.VISIBLE, BlendEditorActivity2.loadingLayout.getVisibility());
        // Each further click flips the bars' visibility.
        BlendEditorActivity2.saveButton.performClick();
        assertEquals(View.GONE, BlendEditorActivity2.loadingLayout.getVisibility());
        BlendEditorActivity2.saveButton.performClick();
        assertEquals(View.VISIBLE, BlendEditorActivity2.loadingLayout.getVisibility());
    }

    /**
     * Clear-all asks first: negative keeps the layers, and positive removes them and resets the
     * screen.
     */
    @Test
    public void clearAllAsksThenClearsOrKeeps() throws Exception {
        start(null);
        loadBase(Color.RED);
        touch(addLayer(Color.BLUE), MotionEvent.ACTION_DOWN, 100, 100);
        // applyButton opens the confirm dialog.
        BlendEditorActivity2.applyButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idled so any work the button posted has run before the count is read.
        idle();
        assertEquals(1, editor.overlayContainer.getChildCount());
        BlendEditorActivity2.applyButton.performClick();
        // Positive removes every layer, clears the selection, blanks the preview bitmap and hides
        // toolButtonOne.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, editor.overlayContainer.getChildCount());
        assertNull(BlendEditorActivity2.overlayImageView);
        assertNull(((BitmapDrawable) editor.previewImageView.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, BlendEditorActivity2.toolButtonOne.getVisibility());
    }

    /**
     * Depth-first walk that collects every SeekBar under view, in child order.
     */
    private static void collectSeekBars(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) bars.add((SeekBar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSeekBars(((ViewGroup) view).getChildAt(i), bars);
        }
    }

    /**
     * The colour dialog's three bars set the canvas colour once it is confirmed.
     */
    @Test
    public void colourDialogColoursTheCanvas() {
        start(null);
        // backButton opens the colour dialog.
        editor.findViewById(R.id.backButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> bars = new ArrayList<>();
        collectSeekBars(dialog.getWindow().getDecorView(), bars);
        assertEquals(3, bars.size());
        // Cyan is no red with full green and blue, so the first bar is red and the other two start
        // at their maximum.
        bars.get(0).setProgress(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // selectedIndex holds the chosen colour value itself.
        assertEquals(Color.CYAN, editor.selectedIndex);
        assertEquals(Color.CYAN, ((android.graphics.drawable.ColorDrawable) editor.previewLayout.getBackground()).getColor());
    }

    /**
     * Back must ask before leaving: negative stays, and positive finishes the editor and opens the
     * main menu.
     */
    @Test
    public void backKeyAsksBeforeLeavingToMainMenu() {
        start(null);
        // Back opens a confirm dialog instead of finishing.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Negative keeps the editor open.
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Positive finishes the editor and starts the main menu.
        assertTrue(editor.isFinishing());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityMain_Launcher.class.getName(), next.getComponent().getClassName());
    }
}
