/*
 * Drives the launcher activity ActivityMain_Launcher under Robolectric, tapping its buttons and
 * checking the dialogs, toasts, activity starts and preferences each produces. Each test gets a
 * fresh launcher from the field initializer. tap and click read the latest dialog and flush the
 * main looper, and find walks a view tree so the rating dialog's buttons can be reached by
 * position. One test also drives BlendEditorActivity2 to create the cached picture, and one drives
 * PrivacyPolicy directly.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.editor.click.BaseApplication;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PrivacyPolicy;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;
import tests.blend.BlendEditorTest;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so every test starts with its own launcher, created,
     * started and resumed.
     */
    private final ActivityMain_Launcher menu = Robolectric.buildActivity(ActivityMain_Launcher.class).setup().get();

    /**
     * Clicks a launcher view and returns the alert dialog Robolectric saw shown last, which is the
     * one that click opened.
     */
    private AlertDialog tap(int id) {
        menu.findViewById(id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idles the main looper after the click, so work the button posted, such as dismissing a
     * dialog, has run before the assertions.
     */
    public static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storesAppFolderAndScreenWidthAndTheEditorButtonRemovesTheCachedPicture() throws Exception {
        // Creating the launcher fills static fields on BaseApplication: the folder name from
        // app_name, and activeCounter from the screen width in pixels.
        assertEquals(menu.getString(R.string.app_name), BaseApplication.appFolderName);
        assertEquals(menu.getResources().getDisplayMetrics().widthPixels, BaseApplication.activeCounter);
        // A base photo picked in the blend editor leaves the cached copy behind.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BlendEditorActivity2 editor = Robolectric.buildActivity(BlendEditorActivity2.class).setup().get();
        editor.findViewById(R.id.cropButton).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BlendEditorTest.picture("base.png", Color.RED))));
        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName);
        assertTrue(cache.exists());
        // The art filter button opens the blend editor and removes the cached copy.
        menu.findViewById(R.id.btn_art_filter).performClick();
        assertEquals(BlendEditorActivity2.class.getName(), tests.creations.CreationsTest.next(menu));
        // Polls for up to 500 × 20 ms = 10 s, so the deletion need not have finished when the
        // click returns.
        for (int i = 0; i < 500 && cache.exists(); i++) Thread.sleep(20);
        assertFalse(cache.exists());
    }

    @Test
    public void privacyPageLoadsThePolicyAndGoesHome() {
        // The png button opens PrivacyPolicy. A separately built instance loads the bundled HTML
        // asset and shows loadingBar until the page reports finished.
        menu.findViewById(R.id.btn_png_photo).performClick();
        assertEquals(PrivacyPolicy.class.getName(), tests.creations.CreationsTest.next(menu));
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = privacy.findViewById(R.id.web_view_policy);
        assertEquals("file:///android_asset/videomixer.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, privacy.loadingBar.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.loadingBar.getVisibility());
        // Both the home image and Back start the launcher, and Back also finishes the page.
        privacy.findViewById(R.id.home_image_view).performClick();
        assertEquals(ActivityMain_Launcher.class.getName(), tests.creations.CreationsTest.next(privacy));
        privacy.onBackPressed();
        assertEquals(ActivityMain_Launcher.class.getName(), tests.creations.CreationsTest.next(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void shareDialogSharesTheStoreLinkOrCloses() {
        AlertDialog dialog = tap(R.id.btn_pip_photo);
        // Negative dismisses without starting anything. A fresh dialog's positive button sends
        // ACTION_SEND whose text ends with the store details link for this package.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        click(tap(R.id.btn_pip_photo).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void moreAppsDialogOpensTheStoreOrToastsWithoutOne() {
        AlertDialog dialog = tap(R.id.btn_dual_photo);
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // Positive opens playStoreSearchUrl. checkActivities(true) makes Robolectric refuse starts
        // that no installed activity handles, so the same tap then falls back to a toast.
        click(tap(R.id.btn_dual_photo).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(BaseApplication.playStoreSearchUrl, shadowOf(menu).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);
        click(tap(R.id.btn_dual_photo).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first walk, root before children. It adds into the list passed in and returns that
     * list, so a call can be used inline.
     */
    static <T extends View> List<T> find(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * The creation button opens the rating dialog, whose first Button is disabled until a star is
     * chosen. stars selects the ImageButton at index stars − 1 in depth-first order, e.g. 5 taps
     * the fifth; 0 taps none.
     */
    private List<Button> rateWithStars(int stars) {
        menu.findViewById(R.id.btn_creation).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<Button> buttons = find(root, Button.class, new ArrayList<>());
        assertFalse(buttons.get(0).isEnabled());
        if (stars > 0) find(root, ImageButton.class, new ArrayList<>()).get(stars - 1).performClick();
        return buttons;
    }

    @Test
    public void rateDialogWithFourOrMoreStarsOpensTheStore() {
        // Five stars enable the first button. It opens the market details page, stores
        // SP_KEY_RATE_APP false and remind time -1 in SP_RATE_LIBRARY, and closes the dialog.
        List<Button> buttons = rateWithStars(5);
        assertTrue(buttons.get(0).isEnabled());
        buttons.get(0).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
        SharedPreferences prefs = app.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("SP_KEY_RATE_APP", true));
        assertEquals(-1L, prefs.getLong("SP_KEY_REMIND_TIME", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateDialogWithFewStarsThanksAndLaterRemindsLater() {
        // With two stars the first button shows a thank-you toast and starts nothing. A new dialog
        // with no star chosen still offers the second button, which stores a positive remind time
        // and closes the dialog.
        List<Button> buttons = rateWithStars(2);
        buttons.get(0).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        buttons = rateWithStars(0);
        buttons.get(1).performClick();
        assertTrue(app.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).getLong("SP_KEY_REMIND_TIME", 0) > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeExiting() {
        // Back opens an exit prompt. Its negative button keeps the launcher open, and the positive
        // one finishes it.
        menu.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(menu.isFinishing());
    }
}
