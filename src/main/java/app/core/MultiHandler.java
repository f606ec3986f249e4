/*
 * Routes many unrelated callback interfaces through one object: the constructor picks a kind
 * number and a delegate object, and each method casts delegate to the one type it expects, so
 * calling a method whose type does not match the stored delegate fails with ClassCastException.
 * Constructors either store a supplied delegate, create an empty map (kinds 9 and 10, filled by
 * putAll and read by kindMap), wrap a TextView (kind 7), build a filter adjuster chosen by effect
 * class (kind 22), or build a provider chosen by platform level. Among the instance methods, only
 * onModeChange reads kind. The rest are independent of one another except for paired calls, such
 * as scheduleDelayedShow with cancelPending, and e with h.
 */
package app.core;

import app.access.NodeInfo;
import app.access.ProviderImpl26;
import app.access.ProviderImplBase;
import app.access.ViewCommand;

import app.ads.AdRequestWrapper;
import app.ads.AdType;

import app.adsconfig.AdSettings;

import app.adstats.AdSession;

import app.api.RemoteTask;

import app.callbacks.LoadCallback;

import app.client.ApiClient;
import app.client.BaseClient;
import app.client.RequestData;

import app.data.DataBundle;

import app.editor.click.AdAnimatorCreator;
import app.editor.click.ResultClickListener;

import app.effects.Effect;

import filters.AmountBiasFilter;
import filters.AmountFilter;
import filters.AngleFilter;
import filters.BoostFilter;
import filters.ChannelMixFilter;
import filters.CurveFilter;
import filters.DirectValueFilter;
import filters.DualAmountFilter;
import filters.DualScaleFilter;
import filters.DualShiftFilter;
import filters.EdgeFadeFilter;
import filters.FactorFilter;
import filters.FadeFilter;
import filters.GainFilter;
import filters.IntensityFilter;
import filters.KernelFilter;
import filters.LevelCountFilter;
import filters.LevelFilter;
import filters.MixFilter;
import filters.OffsetFilter;
import filters.PairedFilterGroup;
import filters.ScaleFilter;
import filters.SignedStrengthFilter;
import filters.SizeFilter;
import filters.StrengthFilter;
import filters.TemperatureFilter;
import filters.ToggleFilter;
import filters.WideOffsetFilter;

import app.events.ValueListener;

import app.fonts.FontEntry;

import app.graphics.StyleReader;

import app.inject.Binding;
import app.inject.Component;
import app.inject.Factory;
import app.inject.ScopedInstance;

import app.overlay.OverlayTracker;

import app.parcel.ParcelCodec;

import app.picker.PickListener;

import app.prefs.InstantApps;

import app.service.ServiceClient;
import app.service.ServiceProxy;


import app.stream.SourceType;
import app.stream.StreamSource;

import app.tasks.TaskSource;

import app.text.TextViewHelper;


import app.viewtag.AdLoadTask;
import app.viewtag.ViewDirection;
import app.viewtag.ViewOffsets;

import app.widget.HoverListener;
import app.widget.OverflowPresenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BuildCompat;
import androidx.core.util.Preconditions;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.ty;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;

public class MultiHandler implements HoverListener, ModeCallback, StyleReader, ty, RemoteTask, Factory, ValueListener, ViewCommand, StreamSource, PickListener {

    /**
     * The single backing object for every method. Its runtime type depends on which constructor
     * ran, and no method checks it before casting.
     */
    public final Object delegate;
    /**
     * Fixed at construction. Only onModeChange reads it: 1 means an ActionMenuView delegate, and
     * any other value means a Toolbar.
     */
    public final int kind;

    /**
     * Kinds 9 and 10 get an empty HashMap. Any other kind gets a provider that receives this:
     * ProviderImpl26 from API 26 (O) on, ProviderImplBase below it.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        if (kind == 9) {
            delegate = new HashMap();
            return;
        }
        if (kind == 10) {
            delegate = new HashMap();
            return;
        }
        delegate = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new ProviderImpl26(this) : new ProviderImplBase(this));
    }

    /**
     * The format is always BANNER, whatever the request holds. e8.a(context) runs first. When
     * E8.j.k() and the K9 flag in AdSettings both read true, an AdLoadTask is handed to
     * Me.b.execute. Otherwise Tc is built from the wrapper's request field and q is called with
     * the callback on the current thread.
     */
    public static void loadAd(Context context, AdRequestWrapper adRequestWrapper, LoadCallback callback) {
        AdType format = AdType.BANNER;
        e8.a(context);
        if (((Boolean) E8.j.k()).booleanValue() && ((Boolean) AdSettings.INSTANCE.flags.get(e8.K9)).booleanValue()) {
            Me.b.execute(new AdLoadTask(context, format, adRequestWrapper, null, callback, 2));
        } else {
            new Tc(context, format, adRequestWrapper.request, null, 0).q(callback);
        }
    }

    /**
     * Builds a new ScopedInstance over the delegate Component's parent on each call, so two calls
     * never return the same object.
     */
    @Override
    public final Object get() {
        Component component = (Component) delegate;
        return new ScopedInstance((Component) component.parent);
    }

    /**
     * Clears pending posts, then finds view among the showing menus by reference to each entry's
     * listener, returning early if it is absent. The entry after it, or null when view is last,
     * goes into a SubmenuRunnable posted 200 ms ahead with view as its token, which is what lets
     * cancelPending(view, …) remove it. Example: with three showing menus and view at index 1, the
     * runnable receives entry 2; with view at index 2, it receives null.
     */
    @Override
    public final void scheduleDelayedShow(MenuModel view, MenuEntry listener) {
        CascadingPopup popup = ((CascadingPopup) this.delegate);
        // A null token removes every callback and message on the handler, so an earlier delayed
        // show never fires after a newer request.
        popup.handler.removeCallbacksAndMessages(null);
        int count = popup.showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }
            if (view == ((QueueEntry) popup.showingMenus.get(index)).listener) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        QueueEntry next = index + 1 < popup.showingMenus.size() ? (QueueEntry) popup.showingMenus.get(index + 1) : null;
        Runnable showRunnable = new SubmenuRunnable(this, next, listener, view, 0);
        // postAtTime measures against uptimeMillis, so the deadline must be built from the same
        // clock.
        long time = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(showRunnable, view, time);
    }

    /**
     * Stores the binding in the delegate AtomicReference, replacing any earlier value.
     */
    @Override
    public final void set(Binding binding) {
        ((AtomicReference) delegate).set(binding);
    }

    /**
     * Removes only posts whose token is listener, such as the delayed show from
     * scheduleDelayedShow. The item argument is ignored.
     */
    @Override
    public final void cancelPending(MenuModel listener, MenuItem item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(listener);
    }

    /**
     * Records a success with the duration measured from startTime in wall-clock milliseconds, so
     * startTime must come from System.currentTimeMillis. Example: startTime 1000 ms before now
     * records 1000.
     */
    @Override
    public final void e(int code, long startTime) {
        ((AdSession) this.delegate).tracker.recordSuccess(code, System.currentTimeMillis() - startTime);
    }

    /**
     * Runs only when the behavior's r(view) returns true. It then moves the view one full width
     * sideways, makes it fully transparent and returns true. Otherwise the view is left untouched
     * and false is returned.
     */
    @Override
    public final boolean perform(View view) {
        if (((SwipeDismissBehavior) this.delegate).r(view)) {
            Field field = ViewOffsets.accessField;
            // View layout direction 1 is right-to-left.
            boolean isRtl = ViewDirection.getLayoutDirection(view) == 1;
            int d = ((SwipeDismissBehavior) this.delegate).d;
            // Slide the view out towards the side the swipe direction points to.
            boolean isStartToEnd = (d == 0 && isRtl) || (d == 1 && !isRtl);
            // Example: for a 300 px wide view the offset is -300 in the start-to-end case and +300
            // otherwise, which puts it just outside its slot.
            ViewOffsets.offsetLeftAndRight(view, isStartToEnd ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * The first two SourceType values, by ordinal, throw IllegalStateException. Every other name
     * goes to the delegate StreamSource with both arguments unchanged.
     */
    @Override
    public final InputStream openStream(Object source, String name) throws IOException {
        int ordinal = SourceType.fromName(name).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        return ((StreamSource) delegate).openStream(source, name);
    }

    /**
     * Failure counterpart of e: it computes the elapsed time the same way, passes null for the two
     * middle arguments and forwards message.
     */
    @Override
    public final void h(int code, long startTime, String message) {
        ((AdSession) this.delegate).tracker.recordFailure(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    /**
     * The int is used as a border colour. The bitmap is rebuilt from sourceBitmap with the current
     * border width rather than from the previous result, and is then shown in the preview image.
     */
    @Override
    public void updateImageLevel(int color) {
        BorderActivity activity = ((ResultClickListener) delegate).activity;
        activity.borderColor = color;
        activity.bitmap = BorderActivity.addBorder(activity.sourceBitmap, activity.borderWidth, color);
        BorderActivity activity2 = ((ResultClickListener) delegate).activity;
        activity2.previewImage.setImageBitmap(activity2.bitmap);
    }

    /**
     * Writes the delegate RequestData into a Parcel and sends it as transaction code 1. It then
     * completes the task with null without waiting for any reply. Any throwable, checked or not,
     * is rethrown unwrapped through sneakyThrow.
     */
    @Override
    public final void input(ApiClient client, Object obj) {
        try {
            Parcelable request = (RequestData) delegate;
            BaseClient baseClient = (ServiceClient) client;
            TaskSource taskSource = (TaskSource) obj;
            V5 v5 = (ServiceProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first because the receiving side reads it before the
            // payload.
            parcel.writeInterfaceToken(v5.k);
            int marker = ParcelCodec.marker;
            // The presence flag tells the reader whether request fields follow: 0 for a null
            // request, or 1 and then the request's own parcel data.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way call to the remote service.
                v5.j.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the Parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // Completed with null only when sending did not throw, since the one-way call gives
            // back no result.
            taskSource.task.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes value to the adjuster chosen by the effect constructor. The null check covers effects
     * that matched no filter class.
     */
    public final void notifyFragment(int value) {
        androidx.fragment.app.f_2 adjuster = (androidx.fragment.app.f_2) delegate;
        if (adjuster != null) {
            adjuster.a(value);
        }
    }

    /**
     * Wraps the map filled by putAll in a new DataBundle and runs DataBundle.validate on it before
     * returning, on every call.
     */
    public final DataBundle kindMap() {
        DataBundle bundle = new DataBundle((Map) delegate);
        DataBundle.validate(bundle);
        return bundle;
    }

    /**
     * Returns null for every virtualViewId.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Returns null for every focus value.
     */
    public NodeInfo findFocus(int focus) {
        return null;
    }

    /**
     * Reads the weight of a FontEntry. An argument of any other type throws ClassCastException.
     */
    @Override
    public final int onInterceptValue(Object entry) {
        return ((FontEntry) entry).weight;
    }

    /**
     * Reads the italic flag of a FontEntry, with the same cast as onInterceptValue.
     */
    @Override
    public final boolean onInterceptKey(Object entry) {
        return ((FontEntry) entry).italic;
    }

    /**
     * Wrapper over the delegate Context's PackageManager. An unknown package throws
     * NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Looks the package up with flags 0, then asks the PackageManager for the label of that
     * ApplicationInfo.
     */
    public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager()
                .getApplicationLabel(((Context) delegate).getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Same wrapper pattern as getApplicationInfo, returning PackageInfo for the given flags.
     */
    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Checks whether the binder caller is an instant app. Outside an incoming binder call,
     * getCallingUid returns this process's uid, so local calls take the first branch and check
     * this app's own context. On O and later, another caller's uid is resolved to a package name
     * and checked. Below O, or when the uid has no name, the answer is false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp((Context) delegate);
        }
        if (BuildCompat.isAtLeastO()) {
            String nameForUid = ((Context) delegate).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context) delegate).getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Kind 1 forwards the menu to the ActionMenuView's callback when one is set, casting it to
     * MultiHandler, so that callback must be a MultiHandler. Any other kind treats delegate as a
     * Toolbar and only looks further when its overflow popup is missing or not showing.
     */
    public final void onModeChange(MenuModel menu) {
        switch (kind) {
            case 1:
                {
                    ModeCallback callback = ((ActionMenuView) delegate).C;
                    if (callback != null) {
                        ((MultiHandler) callback).onModeChange(menu);
                    }
                    return;
                }
            default:
                {
                    OverflowPresenter presenter = ((Toolbar) delegate).i.A;
                    PopupHelper popup;
                    if (presenter == null || (popup = presenter.overflowPopup) == null || !popup.isShowing()) {
                        Iterator iterator = ((Toolbar) delegate).O.k.iterator();
                        if (iterator.hasNext()) {
                            Objects.requireNonNull(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Returns false for every input.
     */
    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Copies each entry into the delegate map. Null values are stored as null, and the listed
     * boxed scalars, String and their boxed arrays pass through. Primitive arrays are boxed one
     * element at a time, and anything else throws IllegalArgumentException naming the key and
     * class. Entries copied before a rejected one stay in the map. Example: {"a": int[]{1, 2}}
     * stores Integer[]{1, 2}, while {"b": char[0]} throws.
     */
    public final void putAll(HashMap values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) delegate).put(key, null);
                continue;
            }
            Class type = value.getClass();
            // Classes are compared exactly, so a Short or a char[] matches nothing here and ends
            // in the exception below.
            if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class
                    && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class
                    && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class
                    && type != String[].class) {
                // Primitive arrays are stored as their boxed counterparts.
                int index = 0;
                if (type == boolean[].class) {
                    Map target = (Map) delegate;
                    boolean[] primitives = (boolean[]) value;
                    String tag = DataBundle.TAG;
                    Boolean[] boxed = new Boolean[primitives.length];
                    for (; index < primitives.length; index++) {
                        boxed[index] = primitives[index];
                    }
                    target.put(key, boxed);
                    continue;
                }
                if (type == byte[].class) {
                    Map target = (Map) delegate;
                    byte[] primitives = (byte[]) value;
                    String tag = DataBundle.TAG;
                    Byte[] boxed = new Byte[primitives.length];
                    for (; index < primitives.length; index++) {
                        boxed[index] = primitives[index];
                    }
                    target.put(key, boxed);
                    continue;
                }
                if (type == int[].class) {
                    Map target = (Map) delegate;
                    int[] primitives = (int[]) value;
                    String tag = DataBundle.TAG;
                    Integer[] boxed = new Integer[primitives.length];
                    for (; index < primitives.length; index++) {
                        boxed[index] = primitives[index];
                    }
                    target.put(key, boxed);
                    continue;
                }
                if (type == long[].class) {
                    Map target = (Map) delegate;
                    long[] primitives = (long[]) value;
                    String tag = DataBundle.TAG;
                    Long[] boxed = new Long[primitives.length];
                    for (; index < primitives.length; index++) {
                        boxed[index] = primitives[index];
                    }
                    target.put(key, boxed);
                    continue;
                }
                if (type == float[].class) {
                    Map target = (Map) delegate;
                    float[] primitives = (float[]) value;
                    String tag = DataBundle.TAG;
                    Float[] boxed = new Float[primitives.length];
                    for (; index < primitives.length; index++) {
                        boxed[index] = primitives[index];
                    }
                    target.put(key, boxed);
                    continue;
                }
                // double[] is tested last, so any class that reaches this point other than
                // double[] is rejected.
                if (type != double[].class) {
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                }
                Map target = (Map) delegate;
                double[] primitives = (double[]) value;
                String tag = DataBundle.TAG;
                Double[] boxed = new Double[primitives.length];
                for (; index < primitives.length; index++) {
                    boxed[index] = primitives[index];
                }
                target.put(key, boxed);
                continue;
            }
            ((Map) delegate).put(key, value);
        }
    }

    /**
     * Maps the overlay's type codes to tracker actions. 8152, 8153 and 8155 send opened, clicked
     * and close events with an empty map. 8157 clears the id, the data and the active flag without
     * sending anything. 8160 to 8162 send failed-to-open with the code as "error". Any other code
     * does nothing.
     */
    public void handleOverlay(az overlay) {
        OverlayTracker delegateObj = (OverlayTracker) delegate;
        // getClass() serves as a null check: a null delegate throws NullPointerException here,
        // before any field is touched.
        delegateObj.getClass();
        String overlayId = overlay.b;
        // The id is stored before the switch, and only when it is non-empty and the V9 flag is
        // false. So codes that otherwise do nothing still update it, and 8157 sets it and then
        // clears it.
        if (!TextUtils.isEmpty(overlayId) && !((Boolean) AdSettings.INSTANCE.flags.get(e8.V9)).booleanValue()) {
            delegateObj.overlayId = overlayId;
        }
        HashMap hashMap;
        int type = overlay.a;
        switch (type) {
            case 8152:
                hashMap = new HashMap();
                delegateObj.sendEvent("onLMDOverlayOpened", hashMap);
                return;
            case 8153:
                hashMap = new HashMap();
                delegateObj.sendEvent("onLMDOverlayClicked", hashMap);
                return;
            case 8155:
                hashMap = new HashMap();
                delegateObj.sendEvent("onLMDOverlayClose", hashMap);
                return;
            case 8157:
                delegateObj.overlayId = null;
                delegateObj.overlayData = null;
                delegateObj.active = false;
                return;
            case 8160:
                hashMap = new HashMap();
                hashMap.put("error", String.valueOf(type));
                delegateObj.sendEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            case 8161:
                hashMap = new HashMap();
                hashMap.put("error", String.valueOf(type));
                delegateObj.sendEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            case 8162:
                hashMap = new HashMap();
                hashMap.put("error", String.valueOf(type));
                delegateObj.sendEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Stores any delegate as given. The caller must pair kind and delegate with the methods it
     * will call.
     */
    public MultiHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 7: a null view fails the precondition with the given message before any helper is
     * created.
     */
    public MultiHandler(TextView textView) {
        this.kind = 7;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * Kind 22. Each filter class maps to the AdAnimatorCreator kind that adjusts it. instanceof
     * checks run in this order, so if one filter class extends another, the first match wins.
     */
    public MultiHandler(Effect effect) {
        this.kind = 22;
        // Picks the adjuster kind that matches the effect's type.
        androidx.fragment.app.f_2 adjuster;
        if (effect instanceof SignedStrengthFilter) {
            adjuster = new AdAnimatorCreator(this, 23, 0);
        } else {
            // FactorFilter attaches the effect and stores its adjuster itself, then returns, which
            // ends in the same state as the shared tail below.
            if (effect instanceof FactorFilter) {
                androidx.fragment.app.f_2 adjuster2 = new AdAnimatorCreator(this, 22, 0);
                adjuster2.a = effect;
                this.delegate = adjuster2;
                return;
            }
            if (effect instanceof GainFilter) {
                adjuster = new AdAnimatorCreator(this, 3, 0);
            } else if (effect instanceof CurveFilter) {
                adjuster = new AdAnimatorCreator(this, 9, 0);
            } else if (effect instanceof OffsetFilter) {
                adjuster = new AdAnimatorCreator(this, 0, 0);
            } else if (effect instanceof PairedFilterGroup) {
                adjuster = new AdAnimatorCreator(this, 24, 0);
            } else if (effect instanceof KernelFilter) {
                adjuster = new AdAnimatorCreator(this, 6, 0);
            } else if (effect instanceof SizeFilter) {
                adjuster = new AdAnimatorCreator(this, 8, 0);
            } else if (effect instanceof AngleFilter) {
                adjuster = new AdAnimatorCreator(this, 14, 0);
            } else if (effect instanceof LevelCountFilter) {
                adjuster = new AdAnimatorCreator(this, 19, 0);
            } else if (effect instanceof ScaleFilter) {
                adjuster = new AdAnimatorCreator(this, 18, 0);
            } else if (effect instanceof BoostFilter) {
                adjuster = new AdAnimatorCreator(this, 21, 0);
            } else if (effect instanceof WideOffsetFilter) {
                adjuster = new AdAnimatorCreator(this, 7, 0);
            } else if (effect instanceof DualAmountFilter) {
                adjuster = new AdAnimatorCreator(this, 13, 0);
            } else if (effect instanceof DirectValueFilter) {
                adjuster = new AdAnimatorCreator(this, 16, 0);
            } else if (effect instanceof LevelFilter) {
                adjuster = new AdAnimatorCreator(this, 17, 0);
            } else if (effect instanceof ToggleFilter) {
                adjuster = new AdAnimatorCreator(this, 20, 0);
            } else if (effect instanceof TemperatureFilter) {
                adjuster = new AdAnimatorCreator(this, 28, 0);
            } else if (effect instanceof EdgeFadeFilter) {
                adjuster = new AdAnimatorCreator(this, 27, 0);
            } else if (effect instanceof MixFilter) {
                adjuster = new AdAnimatorCreator(this, 10, 0);
            } else if (effect instanceof DualScaleFilter) {
                adjuster = new AdAnimatorCreator(this, 4, 0);
            } else if (effect instanceof AmountBiasFilter) {
                adjuster = new AdAnimatorCreator(this, 1, 0);
            } else if (effect instanceof IntensityFilter) {
                adjuster = new AdAnimatorCreator(this, 11, 0);
            } else if (effect instanceof DualShiftFilter) {
                adjuster = new AdAnimatorCreator(this, 12, 0);
            } else if (effect instanceof FadeFilter) {
                adjuster = new AdAnimatorCreator(this, 25, 0);
            } else if (effect instanceof StrengthFilter) {
                adjuster = new AdAnimatorCreator(this, 26, 0);
            } else if (effect instanceof ChannelMixFilter) {
                adjuster = new AdAnimatorCreator(this, 2, 0);
            } else {
                // An unmatched effect leaves delegate null, which notifyFragment tolerates.
                if (!(effect instanceof AmountFilter)) {
                    this.delegate = null;
                    return;
                }
                adjuster = new AdAnimatorCreator(this, 15, 0);
            }
        }
        // The effect is attached to the adjuster before the adjuster becomes the delegate.
        adjuster.a = effect;
        this.delegate = adjuster;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, leaves
     * undeclared. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
