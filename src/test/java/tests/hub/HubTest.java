/*
 * Exercises BlendEditorActivity3, the hub that other screens share a picture with through the
 * static originalBitmap; BlendEditorActivity2.overlayBitmap carries the picture in from the blend
 * editor. The static helpers here (opening the hub, clicking and reading the started intent,
 * reading the shown bitmap, faking touches, saving) are reused by ToolsTest. The tests cover both
 * entries: ACTION_MAIN, and ACTION_SEND resolved through a content provider's DATA column. They
 * also cover press-and-hold compare, the confirm-on-back dialog, and saving a trimmed PNG that
 * then opens in the preview. Because the pictures live in statics, each test sets them before
 * building an activity.
 */
package tests.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.editor.click.BaseApplication;
import app.editor.click.ImageFileFilter;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;
import tests.blend.BlendEditorTest;

/** The editor hub: image in from the blend editor or a share, compare, save, back. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * Returns a w by h ARGB_8888 bitmap filled with one colour, so tests can compare its pixels to
     * that colour exactly.
     */
    public static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Opens the hub the way the blend editor does: ACTION_MAIN with its canvas in overlayBitmap. */
    static ActivityController<BlendEditorActivity3> hub(Bitmap image) {
        BlendEditorActivity2.overlayBitmap = image;
        // setup() runs create, start and resume, so by the time this returns the hub has already
        // taken the bitmap and shown it.
        return Robolectric.buildActivity(BlendEditorActivity3.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /** Clicks the view and returns the activity it started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue. It returns null when the click
        // started nothing, which is how the menu's home button is checked in ToolsTest.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Bitmap shown(ImageView view) {
        // The view must hold a BitmapDrawable; the cast fails for any other drawable type.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void touch(View view, int action) {
        // Builds an event at (1,1) with down time, event time and meta state all 0.
        // dispatchTouchEvent delivers it to the view's touch listener, which is where the compare
        // buttons react.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void mainEntryComparesFirstImageWithResultShownOnResume() {
        Bitmap first = solid(40, 30, Color.RED);
        ActivityController<BlendEditorActivity3> controller = hub(first);
        BlendEditorActivity3 activity = controller.get();
        assertSame(first, BlendEditorActivity3.originalBitmap);
        assertSame(first, shown(activity.previewImage));

        // A tool hands its result back through the shared bitmap; the hub shows it on resume.
        Bitmap result = solid(40, 30, Color.BLUE);
        BlendEditorActivity3.originalBitmap = result;
        // Pausing and resuming is the path every tool's result takes back to the hub.
        controller.pause().resume();
        assertSame(result, shown(activity.previewImage));

        // Holding imgcancel shows the first image the hub received, and releasing shows the
        // current result again, so the hub must keep both bitmaps.
        View compare = activity.findViewById(R.id.imgcancel);
        touch(compare, MotionEvent.ACTION_DOWN);
        assertSame(first, shown(activity.previewImage));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(result, shown(activity.previewImage));
    }

    /**
     * Static so the provider, which Robolectric instantiates itself, can read the path of the file
     * this test wrote.
     */
    static String sharedPath;

    /** Another app's picture provider: answers the media DATA column with the file's path. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI and selection and answers one row holding sharedPath in the DATA column.
         * The test relies on the hub turning the content URI into a file path through that column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[]{sharedPath});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void sharedImageIsResolvedScaledAndFitted() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 1000 by 500 picture, so its 2:1 ratio makes the fitted height exactly half the
            // fitted width.
            solid(1000, 500, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sharedPath = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, "tests.hub");
        Uri uri = Uri.parse("content://tests.hub/images/7");

        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        BlendEditorActivity3 activity = open(BlendEditorActivity3.class, send);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        Bitmap image = BlendEditorActivity3.originalBitmap;
        // The hub fits the image to the screen width and keeps its ratio. For example, a
        // 320-pixel-wide display turns 1000 by 500 into 320 by 160.
        assertEquals(screenWidth, image.getWidth());
        assertEquals(screenWidth / 2, image.getHeight());
        // The centre pixel must still be green, which shows the pixels were decoded and not just
        // sized.
        assertEquals(Color.GREEN, image.getPixel(screenWidth / 2, screenWidth / 4));
        assertSame(image, shown(activity.previewImage));
    }

    @Test
    public void failedShareShowsNoEarlierPicture() throws Exception {
        // An earlier share leaves its scaled copy in the cache folder and in the shared bitmap.
        File picture = BlendEditorTest.picture("earlier.png", Color.RED);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
        // The first share must succeed, so that an earlier picture exists in originalBitmap when
        // the second share fails.
        assertNotNull(shown(open(BlendEditorActivity3.class, send).previewImage));
        // Reuses the same intent, now pointing at a file URI that cannot be read.
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///nowhere/missing.png"));
        BlendEditorActivity3 activity = open(BlendEditorActivity3.class, send);
        // The failed share must clear both the shared bitmap and the preview instead of falling
        // back to the earlier picture.
        assertNull(BlendEditorActivity3.originalBitmap);
        assertNull(shown(activity.previewImage));
    }

    @Test
    public void backAsksBeforeLeaving() {
        BlendEditorActivity3 activity = hub(solid(10, 10, Color.RED)).get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button only dismisses. Idling the main looper runs any posted callbacks
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the hub.
        assertTrue(activity.isFinishing());
    }

    /** Saves through the save button and returns the written file, after the preview opened on it. */
    public static File save(Bitmap image) throws InterruptedException {
        BlendEditorActivity3 activity = hub(image).get();
        // imgbk is the save button here.
        activity.findViewById(R.id.imgbk).performClick();
        Intent next = null;
        // The preview intent appears only after the save completes. The loop sleeps 10 ms and
        // idles the looper up to 1000 times, about ten seconds, waiting for it.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // toastDetail holds the written file's path. The same path must reach PreviewActivity as
        // the "path" extra and must end the toast text after a space.
        File file = new File(activity.toastDetail);
        assertEquals(file.getPath(), next.getStringExtra("path"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + file.getPath()));
        // Listed where My creations looks.
        assertTrue(Arrays.asList(file.getParentFile().list(new ImageFileFilter())).contains(file.getName()));
        // The file must sit directly in a folder named BaseApplication.appFolderName.
        assertEquals(BaseApplication.appFolderName, file.getParentFile().getName());
        return file;
    }

    static Bitmap read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // Decodes the saved PNG back into pixels so callers can check its size and colours.
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void saveTrimsTransparentBordersButKeepsAFullyTransparentPicture() throws Exception {
        Bitmap framed = solid(20, 10, Color.TRANSPARENT);
        framed.setPixel(2, 3, Color.RED);
        framed.setPixel(5, 7, Color.BLUE);
        Bitmap saved = read(save(framed));
        // The visible pixels at (2,3) and (5,7) bound x 2..5 and y 3..7. That gives 5-2+1 = 4 wide
        // and 7-3+1 = 5 high, with red moving to (0,0) and blue to (3,4).
        assertEquals(4, saved.getWidth());
        assertEquals(5, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(3, 4));

        // An opaque picture has no transparent border, so it keeps its 8 by 6 size.
        saved = read(save(solid(8, 6, Color.GREEN)));
        assertEquals(8, saved.getWidth());
        assertEquals(6, saved.getHeight());
        assertEquals(Color.GREEN, saved.getPixel(7, 5));

        // A fully transparent picture has no visible box to crop to, so it is saved at its full 6
        // by 4 size rather than shrunk to nothing.
        saved = read(save(solid(6, 4, Color.TRANSPARENT)));
        assertEquals(6, saved.getWidth());
        assertEquals(4, saved.getHeight());
        assertEquals(0, Color.alpha(saved.getPixel(3, 2)));
    }
}
