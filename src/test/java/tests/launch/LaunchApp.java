/*
 * Walks the app's screen chain from Activity_Splash with READ_MEDIA_IMAGES granted or denied. It
 * builds each started activity in turn, printing its name, and returns the names in order. With
 * the permission the chain must end on ActivityMain_Launcher; without it, on ActPermission.
 */
package tests.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.Activity_Splash;

/**
 * The start command: runs the app from its launcher activity the way the launcher does and prints
 * every screen it reaches. -Dmedia=granted or -Dmedia=denied picks one run; without it both run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void startReachesMainMenuOrPermissionScreen() {
        // The "media" system property picks one run, and null runs both.
        String media = System.getProperty("media");
        if (media == null || media.equals("granted")) {
            assertEquals("ActivityMain_Launcher", last(launch(true)));
        }
        if (media == null || media.equals("denied")) {
            assertEquals("ActPermission", last(launch(false)));
        }
    }

    private static String last(List<String> screens) {
        return screens.get(screens.size() - 1);
    }

    static List<String> launch(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            // The permission is set before any activity is built, so the first screen's check
            // already sees it.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        System.out.println("media permission " + (granted ? "granted" : "denied"));
        List<String> screens = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, Activity_Splash.class);
        Class<? extends Activity> screen = Activity_Splash.class;
        // Stops when a screen starts nothing or after 10 screens, so screens that start each other
        // in a cycle cannot loop forever.
        while (screen != null && screens.size() < 10) {
            // Each screen is built with the intent its predecessor started, extras included.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            screens.add(screen.getSimpleName());
            System.out.println("screen: " + screen.getSimpleName());
            // Advances the main looper by 10 seconds, so delayed posts run before the next started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
            screen = next(intent);
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> next(Intent intent) {
        // An intent without a component, or a class name that cannot be loaded, ends the walk.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
