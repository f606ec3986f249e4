/*
 * Drives the permission screen under Robolectric: a click on the permission text must request only
 * READ_MEDIA_IMAGES, and the test then answers that request itself through
 * onRequestPermissionsResult. A grant moves on to the main launcher and closes the screen. A
 * refusal shows a dialog whose buttons either just dismiss it or open the app's system details
 * page with a toast. Back asks for confirmation before the screen closes.
 */
package tests.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActPermission;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, and setup() takes the activity through create, start
     * and resume, so each test begins with a fresh activity on screen.
     */
    private final ActPermission activity = Robolectric.buildActivity(ActPermission.class).setup().get();

    private void askAndAnswer(boolean grant) {
        activity.findViewById(R.id.txt_permission).performClick();
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Pops one started intent, if any, so later checks of getNextStartedActivity see only what
        // the answer itself starts.
        shadowOf(activity).getNextStartedActivity();
        if (grant) {
            // Grants in the shadow application too, so a permission check by the activity agrees
            // with the result passed below.
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        }
        // Grant result 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{grant ? 0 : -1});
    }

    @Test
    public void grantedAccessOpensTheMainMenu() {
        // Registers the test media provider under the authority "media", so media queries made
        // after the grant are answered by it.
        Robolectric.setupContentProvider(StartFlowTest.MediaProvider.class, "media");
        askAndAnswer(true);
        assertEquals(ActivityMain_Launcher.class.getName(), tests.creations.CreationsTest.next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAccessExplainsThenClosesOrOpensTheAppDetails() {
        askAndAnswer(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.deleteBtn).performClick();
        // Both must be false: the delete button only dismisses the dialog and the screen stays.
        assertFalse(dialog.isShowing() || activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second refusal shows a new dialog, so the latest one is fetched again.
        askAndAnswer(false);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must keep the screen; only the positive one, after a second back,
        // finishes it.
        MainMenuTest.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        MainMenuTest.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
