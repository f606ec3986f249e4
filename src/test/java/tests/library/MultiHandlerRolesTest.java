/*
 * Exercises MultiHandler in each of its roles; the constructor's int code and optional second
 * argument pick the role, such as a Context, StreamSource, CascadingPopup, SwipeDismissBehavior,
 * request, tracker, component or view. Each test builds its own handler and calls the public
 * method of that role. It then checks the effect on the collaborator or on Robolectric's shadows
 * of the package manager, binder and main looper. RemoteService is a local Binder that records the
 * one transaction the request role sends, or throws when its fail flag is set.
 */
package tests.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.client.RequestData;
import app.core.CascadingPopup;
import app.core.MenuEntry;
import app.core.MenuModel;
import app.core.MultiHandler;
import app.core.PopupHelper;
import app.core.QueueEntry;
import app.fonts.FontEntry;
import app.inject.Component;
import app.inject.ScopedInstance;
import app.overlay.OverlayTracker;
import app.service.ServiceClient;
import app.stream.StreamSource;
import app.tasks.TaskSource;
import app.widget.MenuWindow;
import app.widget.OverflowPresenter;

import com.google.android.gms.internal.ads.az;
import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** MultiHandler's library roles, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class MultiHandlerRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dataBundleBoxesArraysAndRejectsOtherTypes() {
        // Code 9 selects the data-bundle role. putAll converts values as they go in, and kindMap
        // returns an object whose values field holds the converted entries, so the checks below
        // read what putAll stored.
        MultiHandler data = new MultiHandler(9);
        HashMap<String, Object> in = new HashMap<>();
        in.put("ints", new int[]{1, 2});
        in.put("flags", new boolean[]{true});
        in.put("name", "x");
        in.put("none", null);
        data.putAll(in);
        Map<String, Object> out = data.kindMap().values;
        // Primitive int and boolean arrays come back boxed, as Integer[] and Boolean[], so the
        // casts hold. A plain string is kept as is, and a null value still leaves its key present.
        assertArrayEquals(new Integer[]{1, 2}, (Integer[]) out.get("ints"));
        assertArrayEquals(new Boolean[]{true}, (Boolean[]) out.get("flags"));
        assertEquals("x", out.get("name"));
        assertTrue(out.containsKey("none"));

        // A short, a char, a char array and an arbitrary object are each refused by putAll itself.
        // The message names the key and the value's runtime class, e.g. "Key k has invalid type
        // class java.lang.Short".
        for (Object bad : new Object[]{(short) 1, 'c', new char[]{'c'}, new Object()}) {
            HashMap<String, Object> wrong = new HashMap<>();
            wrong.put("k", bad);
            try {
                data.putAll(wrong);
                fail("accepted " + bad.getClass());
            } catch (IllegalArgumentException expected) {
                assertEquals("Key k has invalid type " + bad.getClass(), expected.getMessage());
            }
        }

        // The string is 11000 copies of 'a', made by replacing the NUL chars of a fresh char
        // array. putAll still accepts it, next to the earlier entries. The size check happens only
        // when kindMap builds its result, which must then throw IllegalStateException because the
        // content exceeds the 10240-byte limit named in the failure message.
        HashMap<String, Object> big = new HashMap<>();
        big.put("big", new String(new char[11000]).replace('\0', 'a'));
        data.putAll(big);
        try {
            data.kindMap();
            fail("a bundle over 10240 bytes was accepted");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void packageWrappersAndInstantCaller() throws Exception {
        // Code 0 with a Context gives the package-manager wrapper. Lookups for the app's own
        // package must match what the platform reports directly, and an unknown package propagates
        // NameNotFoundException.
        MultiHandler packages = new MultiHandler(0, context);
        String own = context.getPackageName();
        assertEquals(own, packages.getPackageInfo(own, 0).packageName);
        assertEquals(own, packages.getApplicationInfo(own, 0).packageName);
        assertEquals(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                packages.getApplicationLabel(own).toString());
        try {
            packages.getApplicationLabel("no.such.pkg");
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }
        // Outside a binder call the question is about this app, which is not instant.
        assertFalse(packages.isCallerInstantApp());

        // Installs a package flagged through PRIVATE_FLAG_INSTANT, then makes the shadow binder
        // report uid 54321 as the caller. With the uid alone the answer stays false; it turns true
        // only after setNameForUid maps that uid to the flagged package's name.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.instant.caller";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(context.getPackageManager()).installPackage(other);
        ShadowBinder.setCallingUid(54321);
        assertFalse("a uid without a name is no instant app", packages.isCallerInstantApp());
        shadowOf(context.getPackageManager()).setNameForUid(54321, other.packageName);
        assertTrue(packages.isCallerInstantApp());
    }

    @Test
    public void streamSourceDeniesNetworkSchemes() throws Exception {
        InputStream bytes = new ByteArrayInputStream(new byte[]{7});
        // The lambda returns the same stream for any source and name, so assertSame proves the
        // call was handed to it and its result returned unchanged.
        StreamSource files = (source, name) -> bytes;
        MultiHandler denied = new MultiHandler(0, files);
        assertSame(bytes, denied.openStream(null, "file:///sdcard/a.png"));
        assertSame(bytes, denied.openStream(null, "assets://a.png"));
        // Both network schemes must fail with IllegalStateException, while the file and assets
        // URIs above are served.
        for (String uri : new String[]{"http://h/a.png", "https://h/a.png"}) {
            try {
                denied.openStream(null, uri);
                fail(uri);
            } catch (IllegalStateException expected) {
            }
        }
    }

    @Test
    public void hoverShowsSubmenuAfterDelayAndCancels() {
        // Two menus are showing, in queue entries 0 and 1. second starts open so that its closing
        // can be observed.
        CascadingPopup popup = new CascadingPopup();
        MenuModel first = new MenuModel();
        MenuModel second = new MenuModel();
        second.open = true;
        MenuModel sub = new MenuModel();
        popup.showingMenus.add(new QueueEntry(new MenuWindow(context), first, 0));
        popup.showingMenus.add(new QueueEntry(new MenuWindow(context), second, 1));
        MultiHandler hover = new MultiHandler(0, popup);

        // Hovering an entry of first schedules sub to open 200 ms later on the main looper. At 199
        // ms nothing has changed; one more millisecond runs it, which closes second and opens sub.
        hover.scheduleDelayedShow(first, new MenuEntry(sub));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(second.open);
        assertFalse(sub.open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse("the level after the hovered one closes", second.open);
        assertTrue(sub.open);

        // Cancelled before it runs: nothing opens.
        MenuModel later = new MenuModel();
        hover.scheduleDelayedShow(second, new MenuEntry(later));
        // cancelPending from the menu that scheduled the show removes it, so even a full second
        // later the submenu is still closed.
        hover.cancelPending(second, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(later.open);
        // A menu that is not showing clears what was pending and schedules nothing.
        hover.scheduleDelayedShow(first, new MenuEntry(later));
        // first's call queues a show that would open later. The next call comes from a MenuModel
        // never added to showingMenus, and that call drops the queued show.
        hover.scheduleDelayedShow(new MenuModel(), new MenuEntry(later));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(later.open);
    }

    @Test
    public void swipeDismissSlidesOutByDirection() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        View view = new View(context);
        view.layout(0, 0, 300, 50);
        // The view is 300 px wide. With d set to 1 it ends one full width to the left (left -300)
        // at alpha 0. With d set to 0 it ends 300 px to the right. perform returns true in both
        // cases.
        behavior.d = 1;
        assertTrue(new MultiHandler(0, behavior).perform(view));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        View other = new View(context);
        other.layout(0, 0, 300, 50);
        behavior.d = 0;
        assertTrue(new MultiHandler(0, behavior).perform(other));
        assertEquals(300, other.getLeft());
    }

    /** Records the one call it receives; throws when told to. */
    static final class RemoteService extends Binder {
        int code;
        int flags;
        String value;
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Throws before recording anything, so the fields keep the values of the previous
            // call.
            if (fail) {
                throw new RemoteException("gone");
            }
            this.code = code;
            this.flags = flags;
            // enforceInterface fails unless the sender wrote the "test.IService" token first.
            // After it comes a marker int: 1 means a string follows, and any other value records
            // null.
            data.enforceInterface("test.IService");
            value = data.readInt() == 1 ? data.readString() : null;
            return true;
        }
    }

    @Test
    public void oneWayParcelCallCompletesTask() {
        RemoteService remote = new RemoteService();
        TaskSource task = new TaskSource();
        // Code 0 with a RequestData gives the request role. input sends one transaction with code
        // 1 and FLAG_ONEWAY through the ServiceClient, writing marker 1 plus "hello", and
        // completes the TaskSource's task.
        new MultiHandler(0, new RequestData("hello")).input(new ServiceClient(remote, "test.IService"), task);
        assertEquals(1, remote.code);
        assertEquals(Binder.FLAG_ONEWAY, remote.flags);
        assertEquals("hello", remote.value);
        assertTrue(task.task.complete);

        // remote.value goes from "hello" to null, which shows that a transaction still ran,
        // carrying marker 0 for the null request.
        new MultiHandler(0, null).input(new ServiceClient(remote, "test.IService"), new TaskSource());
        assertNull("an absent request is sent as 0", remote.value);

        // With the binder throwing, input passes the RemoteException on to the caller and the task
        // stays incomplete.
        remote.fail = true;
        TaskSource failed = new TaskSource();
        try {
            new MultiHandler(0, new RequestData("x")).input(new ServiceClient(remote, "test.IService"), failed);
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof RemoteException);
        }
        assertFalse(failed.task.complete);
    }

    @Test
    public void overlayCodesSetTheTrackerState() {
        OverlayTracker tracker = new OverlayTracker();
        // The assertions fix the tracker's reaction to each value passed in. 8153 with "ov1"
        // stores that id, and 8161 with an empty id leaves the stored id alone. 8157 clears both
        // the id and the active flag.
        MultiHandler overlay = new MultiHandler(0, tracker);
        overlay.handleOverlay(new az(8153, "ov1"));
        assertEquals("ov1", tracker.overlayId);
        overlay.handleOverlay(new az(8161, ""));
        assertEquals("an empty id keeps the stored one", "ov1", tracker.overlayId);
        tracker.active = true;
        overlay.handleOverlay(new az(8157, "ov2"));
        assertNull(tracker.overlayId);
        assertFalse(tracker.active);
        try {
            // A handler built with a null tracker throws NullPointerException on its first call.
            new MultiHandler(0, null).handleOverlay(new az(8153, "x"));
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void fontStyleAndScopedGet() {
        // In this role onInterceptValue yields the entry's weight, 700 here, and onInterceptKey
        // yields true for this entry.
        MultiHandler style = new MultiHandler(0, null);
        assertEquals(700, style.onInterceptValue(new FontEntry(700, true)));
        assertTrue(style.onInterceptKey(new FontEntry(700, true)));

        // get creates a ScopedInstance whose component is the parent of the Component the handler
        // wraps. A second call returns a different instance, so nothing is cached.
        Component parent = new Component(null);
        MultiHandler scoped = new MultiHandler(0, new Component(parent));
        ScopedInstance a = (ScopedInstance) scoped.get();
        assertSame(parent, a.component);
        assertNotSame(a, scoped.get());

    }

    @Test
    public void modeChangePreparesMenuUnlessOverflowShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
        ActionMenuView menuView = toolbar.i;
        // Code 1 wraps the toolbar's i view. The first call runs with C unset, the second with C
        // holding a handler for the toolbar, and both must return without error.
        MultiHandler forward = new MultiHandler(1, menuView);
        forward.onModeChange(new MenuModel());
        menuView.C = new MultiHandler(0, toolbar);
        forward.onModeChange(new MenuModel());
        // With an entry added to the toolbar's O.k list and no overflow popup showing, the call is
        // expected to throw NullPointerException.
        toolbar.O.k.add(new Object());
        try {
            forward.onModeChange(new MenuModel());
            fail("a menu provider is prepared when no overflow shows");
        } catch (NullPointerException expected) {
        }

        // A MenuWindow shown at the toolbar becomes the overflow popup's window. With it showing,
        // the same call returns normally.
        MenuWindow window = new MenuWindow(activity);
        window.setContentView(new FrameLayout(activity));
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAtLocation(toolbar, 0, 0, 0);
        menuView.A = new OverflowPresenter();
        menuView.A.overflowPopup = new PopupHelper();
        menuView.A.overflowPopup.window = window;
        forward.onModeChange(new MenuModel());
    }
}
