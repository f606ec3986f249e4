package tests.creations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

import app.editor.click.BaseApplication;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.*;
import android.graphics.drawable.BitmapDrawable;
import static tests.start.MainMenuTest.click;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File folder;

    @Before
    public void setUp() {
        Robolectric.buildActivity(ActivityMain_Launcher.class).setup();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BaseApplication.appFolderName);
        folder.mkdirs();
    }

    private File savePng(String name, int color, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    public static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String openCreations() {
        ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();
        menu.findViewById(R.id.btn_beauty).performClick();
        return next(menu);
    }

    private static int centerPixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void galleryListsSavedPngsWithTheirThumbnails() throws Exception {
        savePng("red.png", Color.RED, 1_000_000L);
        savePng("blue.png", Color.BLUE, 2_000_000L);
        new File(folder, "notes.txt").createNewFile();
        assertEquals(GalleryActivity.class.getName(), openCreations());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ListView list = gallery.findViewById(R.id.gallery_list);
        assertEquals(2, list.getAdapter().getCount());
        View row0 = list.getAdapter().getView(0, null, list);
        View row1 = list.getAdapter().getView(1, null, list);
        String title0 = ((TextView) row0.findViewById(2131297274)).getText().toString();
        String title1 = ((TextView) row1.findViewById(2131297274)).getText().toString();
        assertEquals(new HashSet<>(Arrays.asList("blue.png", "red.png")), new HashSet<>(Arrays.asList(title0, title1)));
        int color0 = title0.equals("blue.png") ? Color.BLUE : Color.RED;
        int color1 = title1.equals("blue.png") ? Color.BLUE : Color.RED;
        ImageView thumb0 = row0.findViewById(2131296751);
        ImageView thumb1 = row1.findViewById(2131296751);
        for (int i = 0; i < 1000 && (thumb0.getDrawable() == null || thumb1.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(color0, centerPixel(thumb0));
        assertEquals(color1, centerPixel(thumb1));
        ImageView again = list.getAdapter().getView(1, null, list).findViewById(2131296751);
        assertEquals(color1, centerPixel(again));

        shadowOf(list).performItemClick(1);
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(folder, title1).getAbsolutePath(), viewer.getStringExtra("imgPath"));
        gallery.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), next(gallery));
    }

    @Test
    public void noCreationsShowsTheEmptyScreen() {
        assertEquals(EmptyGalleryActivity.class.getName(), openCreations());
        EmptyGalleryActivity empty = Robolectric.buildActivity(EmptyGalleryActivity.class).setup().get();
        assertEquals(empty.getString(R.string.no_creations), ((TextView) empty.findViewById(R.id.empty_gallery_text)).getText().toString());
        empty.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), next(empty));
    }

    private ImageViewerActivity viewer(File file) {
        Intent intent = new Intent().putExtra("imgPath", file.getAbsolutePath());
        return Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
    }

    @Test
    public void viewerDeletesOnlyWhenConfirmedAndOpensThePreview() throws Exception {
        File file = savePng("kept.png", Color.GREEN, 1_000L);
        ImageViewerActivity viewer = viewer(file);
        assertEquals(Color.GREEN, viewer.bitmap.getPixel(4, 4));
        viewer.findViewById(R.id.prevBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(2131296752).performClick();
        assertTrue(file.exists());
        assertFalse(dialog.isShowing() || viewer.isFinishing());
        viewer.findViewById(R.id.nexteBtn).performClick();
        Intent preview = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), preview.getStringExtra("path"));
        assertEquals("kept.png", preview.getStringExtra("name"));

        viewer.findViewById(R.id.prevBtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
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
        File file = savePng("share.png", Color.YELLOW, 1_000L);
        PreviewActivity preview = preview(file);
        preview.findViewById(R.id.buttonSecond).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent chooser = null;
        for (int i = 0; i < 1000 && chooser == null; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(preview).getNextStartedActivity();
        }
        assertNotNull(chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(Color.YELLOW, shared.getPixel(4, 4));
        }
        assertFalse(progress.isShowing());
    }

    @Test
    public void previewGoesHomeAndOffersMoreAppsAndRating() throws Exception {
        PreviewActivity preview = preview(savePng("p.png", Color.BLACK, 1_000L));
        preview.findViewById(R.id.buttonEdit).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(BaseApplication.playStoreSearchUrl, shadowOf(preview).getNextStartedActivity().getDataString());
        preview.findViewById(R.id.buttonEdit).performClick();
        AlertDialog moreApps = ShadowAlertDialog.getLatestAlertDialog();
        click(moreApps.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(moreApps.isShowing());

        preview.findViewById(R.id.buttonAction).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.dismiss();
        preview.getSharedPreferences("SP_RATE_LIBRARY", 0).edit().putBoolean("SP_KEY_RATE_APP", false).commit();
        preview.findViewById(R.id.buttonAction).performClick();
        assertSame(rate, ShadowDialog.getLatestDialog());

        preview.findViewById(R.id.buttonHome).performClick();
        assertEquals(ActivityMain_Launcher.class.getName(), next(preview));
        assertTrue(preview.isFinishing());
    }
}
