/*
 * Covers app start under Robolectric. The splash goes to the main launcher when media access is
 * granted, after grouping the provider's image rows into gallery buckets, and to the permission
 * screen in the test that adds a validated network. The install referrer receiver stores the first
 * referrer once, hands it to the splash through the main looper only while the splash is resumed,
 * and logs and drops malformed intents. The application's onCreate writes the first launch time
 * once and configures the image loader once. MediaProvider is a static fake, also used by
 * PermissionScreenTest, reset and registered before each test.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import com.telvivo.gallery.GlobalAppData;
import com.telvivo.gallery.PackageStatusReceiver;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActPermission;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

/** Splash, gallery loading, install referrer and application start. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Answers every query with the one static cursor, ignoring projection, selection and sort
     * order, so the code under test sees these five columns whatever it asks for; writes change
     * nothing.
     */
    public static class MediaProvider extends ContentProvider {
        static MatrixCursor rows = new MatrixCursor(new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "orientation"});
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The rows field is static and outlives the test instance, so each test starts from a new
        // empty cursor with the same columns.
        MediaProvider.rows = new MatrixCursor(MediaProvider.rows.getColumnNames());
        // "media" is the authority of MediaStore content URIs, so the app's gallery queries land
        // on this fake.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /**
     * Resumes a splash, pauses it, requires it to be finishing with its loader visible, and
     * returns the class name of the screen it started; if none was started, getNextStartedActivity
     * gives null and the chain throws a NullPointerException.
     */
    private String nextScreenFromSplash() {
        ActivityController<Activity_Splash> controller = Robolectric.buildActivity(Activity_Splash.class).setup();
        Activity_Splash splash = controller.get();
        controller.pause();
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.App_loader).getVisibility());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashWithMediaAccessLoadsGalleryBucketsAndOpensMainMenu() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Two JPEGs in bucket 10, a GIF in bucket 20 and a PNG in bucket 30. As the asserts trace
        // it, bucket ids come in first-seen order, 10 then 30, with 20 left out because its only
        // image is a GIF; bucket 10 keeps row order, a.jpg (rotation 90) first and id 4 second.
        MediaProvider.rows.addRow(new Object[]{"/p/a.jpg", 1L, "Camera", "10", 90});
        MediaProvider.rows.addRow(new Object[]{"/p/b.gif", 2L, "Gifs", "20", 0});
        MediaProvider.rows.addRow(new Object[]{"/p/c.png", 3L, "Shots", "30", 0});
        MediaProvider.rows.addRow(new Object[]{"/p/d.jpg", 4L, "Camera", "10", 0});
        assertEquals(ActivityMain_Launcher.class.getName(), nextScreenFromSplash());
        GlobalAppData data = GlobalAppData.instance;
        assertEquals(List.of("10", "30"), data.bucketIds);
        // Unchecked cast: the map's values are taken as lists of gallery images.
        List<model.GalleryImage> camera = (List<model.GalleryImage>) data.imagesByBucket.get("10");
        assertEquals(2, camera.size());
        assertEquals("/p/a.jpg", camera.get(0).path);
        assertEquals(4L, camera.get(1).id);
        assertNull(data.imagesByBucket.get("20"));
    }

    @Test
    public void splashWithValidatedNetworkGoesThroughTheAdsThenMovesOn() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Set to another value first, so the check below proves the splash path wrote the package
        // name into the tag.
        logging.AppLogger.tag = "ImageLoader";
        assertEquals(ActPermission.class.getName(), nextScreenFromSplash());
        assertEquals(app.getPackageName(), logging.AppLogger.tag);
    }

    /**
     * Each referrer handed to the splash leaves one log under the splash's tag, so this counts
     * deliveries.
     */
    private int referrerLogs() {
        return ShadowLog.getLogsForTag("Activity_Splash").size();
    }

    @Test
    public void referrerIsStoredOnceAndReachesTheSplashOnlyWhileItShows() {
        ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
        PackageStatusReceiver receiver = new PackageStatusReceiver();
        receiver.onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=first"));
        // Nothing is logged yet: delivery to the splash is posted to the main looper, not made
        // inside onReceive.
        assertEquals(0, referrerLogs());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Activity_Splash").get(0).msg.startsWith("Referrer utm_source=first"));
        long date = PreferenceManager.getDefaultSharedPreferences(app).getLong("REFERRER_DATE", 0);
        assertTrue(date > 0);

        // Once paused the splash no longer shows, so the second referrer must neither reach it nor
        // replace the stored data and date.
        splash.pause();
        receiver.onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, referrerLogs());
        assertEquals("utm_source=first", PreferenceManager.getDefaultSharedPreferences(app).getString("REFERRER_DATA", null));
        assertEquals(date, PreferenceManager.getDefaultSharedPreferences(app).getLong("REFERRER_DATE", 0));
    }

    @Test
    public void rejectedReferrerIntentsAreLoggedAndStoreNothing() {
        // Three rejected cases, a null intent, the wrong action, and the right action with no
        // referrer extra; each logs one line under ReferrerReceiver, in that order, and none
        // stores REFERRER_DATA.
        PackageStatusReceiver receiver = new PackageStatusReceiver();
        receiver.onReceive(app, null);
        receiver.onReceive(app, new Intent("android.intent.action.VIEW").putExtra("referrer", "x"));
        receiver.onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ReferrerReceiver");
        assertEquals(3, logs.size());
        assertEquals("Intent is null", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("Wrong action!"));
        assertEquals("No data in intent", logs.get(2).msg);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("REFERRER_DATA"));
    }

    @Test
    public void firstLaunchIsWrittenOnceAndTheImageLoaderConfiguredOnce() {
        // Robolectric has created the application, a GlobalAppData, before the test runs, which is
        // why FIRST_LAUNCH is already set and the loader configured on entry.
        GlobalAppData data = (GlobalAppData) app;
        long first = PreferenceManager.getDefaultSharedPreferences(app).getLong("FIRST_LAUNCH", 0);
        assertTrue(first > 0);
        imageloader.ImageLoaderConfiguration configuration = imageloader.ImageLoader.getInstance().configuration;
        assertNotNull(configuration);
        // A second onCreate must keep the first launch time and the same configuration object, and
        // make the loader log a warning about the repeated init.
        data.onCreate();
        assertEquals(first, PreferenceManager.getDefaultSharedPreferences(app).getLong("FIRST_LAUNCH", 0));
        assertSame(configuration, imageloader.ImageLoader.getInstance().configuration);
        boolean warned = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log type 5 is android.util.Log.WARN.
            warned |= item.type == 5 && item.msg.startsWith("Try to initialize ImageLoader which had already been initialized");
        }
        assertTrue(warned);
    }
}
