/*
 * Exercises the creations flow from the main menu's button. That button opens a gallery or an
 * empty screen, depending on the saved-pictures folder. From the gallery the flow reaches an image
 * viewer, and from the viewer a preview that shares, links to the store and offers rating.
 * Pictures are saved through HubTest.save into the public Pictures folder named by
 * BaseApplication.appFolderName, whose path setUp builds after running the launcher once.
 * Thumbnail loading and sharing finish asynchronously, so tests idle the main looper in bounded
 * polling loops.
 */
package tests.creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tests.start.MainMenuTest.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import app.editor.click.BaseApplication;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.EmptyGalleryActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.GalleryActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImageViewerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PreviewActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;
import tests.hub.HubTest;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File folder;

    @Before
    public void setUp() {
        // Runs the launcher's lifecycle once before each test, then builds the folder path from
        // the public Pictures directory and the app folder name.
        Robolectric.buildActivity(ActivityMain_Launcher.class).setup();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BaseApplication.appFolderName);
    }

    /** Saves a picture of the colour through the editor hub's save button. */
    private static File save(int color) throws Exception {
        // An 8 by 8 solid picture is enough for the centre-pixel and (4,4) checks used below.
        return HubTest.save(HubTest.solid(8, 8, color));
    }

    public static String next(Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start after the one before.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens the main menu and presses its creations button; the answer names the screen that press
     * started, the gallery or the empty screen.
     */
    private String openCreations() {
        ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        menu.findViewById(R.id.btn_beauty).performClick();
        return next(menu);
    }

    private static int centerPixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the middle pixel is compared, so a scaled thumbnail of a solid picture still gives
        // the picture's colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void galleryListsSavedPngsWithTheirThumbnails() throws Exception {
        String red = save(Color.RED).getName();
        String blue = save(Color.BLUE).getName();
        // A non-PNG file in the folder must not be listed, so the count below stays at exactly the
        // two saved pictures.
        new File(folder, "notes.txt").createNewFile();
        assertEquals(GalleryActivity.class.getName(), openCreations());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ListView list = gallery.findViewById(R.id.gallery_list);
        assertEquals(2, list.getAdapter().getCount());
        View row0 = list.getAdapter().getView(0, null, list);
        View row1 = list.getAdapter().getView(1, null, list);
        String title0 = ((TextView) row0.findViewById(2131297274)).getText().toString();
        String title1 = ((TextView) row1.findViewById(2131297274)).getText().toString();
        // Row order is not asserted, so titles are compared as a set and each row's expected
        // colour is worked out from its own title.
        assertEquals(new HashSet<>(Arrays.asList(blue, red)), new HashSet<>(Arrays.asList(title0, title1)));
        int color0 = title0.equals(blue) ? Color.BLUE : Color.RED;
        int color1 = title1.equals(blue) ? Color.BLUE : Color.RED;
        ImageView thumb0 = row0.findViewById(2131296751);
        ImageView thumb1 = row1.findViewById(2131296751);
        // Thumbnails arrive asynchronously; the loop idles the main looper every 10 ms for at most
        // 1000 rounds, about ten seconds, until both drawables are set.
        for (int i = 0; i < 1000 && (thumb0.getDrawable() == null || thumb1.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(color0, centerPixel(thumb0));
        assertEquals(color1, centerPixel(thumb1));
        // A fresh view for row 1 is checked without idling the looper, so its picture must already
        // be at hand when the view is made.
        ImageView again = list.getAdapter().getView(1, null, list).findViewById(2131296751);
        assertEquals(color1, centerPixel(again));

        // Clicking row 1 passes the full path of that row's file as imgPath; pressing back in the
        // gallery starts the main menu.
        shadowOf(list).performItemClick(1);
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(folder, title1).getAbsolutePath(), viewer.getStringExtra("imgPath"));
        gallery.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), next(gallery));
    }

    @Test
    public void noCreationsShowsTheEmptyScreen() {
        // With nothing saved in the folder the creations button leads to the empty screen, which
        // shows the no_creations text.
        assertEquals(EmptyGalleryActivity.class.getName(), openCreations());
        EmptyGalleryActivity empty = Robolectric.buildActivity(EmptyGalleryActivity.class).setup().get();
        assertEquals(empty.getString(R.string.no_creations), ((TextView) empty.findViewById(R.id.empty_gallery_text)).getText().toString());
        empty.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), next(empty));
    }

    @Test
    public void aFolderThatCannotBeListedShowsTheEmptyScreen() throws Exception {
        // listFiles answers null for a folder it may not read, as it does for a plain file.
        assertTrue(folder.createNewFile());
        // With a plain file in place of the folder, the button still leads to the empty screen.
        assertEquals(EmptyGalleryActivity.class.getName(), openCreations());
    }

    private ImageViewerActivity viewer(File file) {
        // An intent without a component is enough here, since buildActivity is given the activity
        // class.
        Intent intent = new Intent().putExtra("imgPath", file.getAbsolutePath());
        return Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
    }

    @Test
    public void viewerDeletesOnlyWhenConfirmedAndOpensThePreview() throws Exception {
        File file = save(Color.GREEN);
        ImageViewerActivity viewer = viewer(file);
        assertEquals(Color.GREEN, viewer.bitmap.getPixel(4, 4));
        viewer.findViewById(R.id.prevBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This dialog button closes the dialog but leaves the file on disk and the viewer open.
        dialog.findViewById(2131296752).performClick();
        assertTrue(file.exists());
        assertFalse(dialog.isShowing() || viewer.isFinishing());
        // The next button hands the same file to the preview, both as full path and as name.
        viewer.findViewById(R.id.nexteBtn).performClick();
        Intent preview = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), preview.getStringExtra("path"));
        assertEquals(file.getName(), preview.getStringExtra("name"));

        viewer.findViewById(R.id.prevBtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The other dialog button deletes the file, closes the dialog, shows the deletion toast
        // and finishes the viewer.
        dialog.findViewById(2131296753).performClick();
        assertFalse(file.exists() || dialog.isShowing());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    private PreviewActivity preview(File file) {
        Intent intent = new Intent().putExtra("path", file.getAbsolutePath()).putExtra("name", file.getName());
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void previewSharesThePictureAsAnImage() throws Exception {
        File file = save(Color.YELLOW);
        PreviewActivity preview = preview(file);
        // Sharing shows a progress dialog and completes later; the loop idles the looper every 10
        // ms until a chooser is started or about ten seconds pass.
        preview.findViewById(R.id.buttonSecond).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent chooser = null;
        for (int i = 0; i < 1000 && chooser == null; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(preview).getNextStartedActivity();
        }
        assertNotNull(chooser);
        // The chooser wraps the send intent in EXTRA_INTENT; its stream uri, opened through the
        // content resolver, must decode back to the saved yellow picture.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(Color.YELLOW, shared.getPixel(4, 4));
        }
        // The progress dialog must be gone once the chooser has been started.
        assertFalse(progress.isShowing());
    }

    @Test
    public void previewGoesHomeAndOffersMoreAppsAndRating() throws Exception {
        PreviewActivity preview = preview(save(Color.BLACK));
        preview.findViewById(R.id.buttonEdit).performClick();
        // Positive on the more-apps dialog opens the store search link; a second press and
        // negative just closes the dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(BaseApplication.playStoreSearchUrl, shadowOf(preview).getNextStartedActivity().getDataString());
        preview.findViewById(R.id.buttonEdit).performClick();
        AlertDialog moreApps = ShadowAlertDialog.getLatestAlertDialog();
        click(moreApps.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(moreApps.isShowing());

        preview.findViewById(R.id.buttonAction).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.dismiss();
        // With that preference key set to false, a second press shows no new dialog: the latest
        // dialog is still the dismissed one.
        preview.getSharedPreferences("SP_RATE_LIBRARY", 0).edit().putBoolean("SP_KEY_RATE_APP", false).commit();
        preview.findViewById(R.id.buttonAction).performClick();
        assertSame(rate, ShadowDialog.getLatestDialog());

        // Home starts the main menu and finishes the preview.
        preview.findViewById(R.id.buttonHome).performClick();
        assertEquals(ActivityMain_Launcher.class.getName(), next(preview));
        assertTrue(preview.isFinishing());
    }
}
