/*
 * Keeps a view's background tint in step with several tint sources and, in a second mode, acts as
 * a plain holder whose toString prints a font request description. In tint mode,
 * loadFromAttributes reads the styled attributes once, onSetBackgroundResource and
 * setInternalBackgroundTint record a tint looked up for the background resource, and the public
 * setters record an explicitly requested tint. Each setter ends in applySupportBackgroundTint,
 * which picks one source and tints the current background drawable. Both modes share the same
 * fields with different types, so every cast depends on which constructor built the instance.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;

import app.viewtag.ViewCompat.ViewCompatBackground;
import app.viewtag.ViewCompat.ViewCompatImpl;
import app.viewtag.ViewCompat.ViewCompatLollipop;
import res.StyleableAttrs;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The constructor fixes the mode: the View constructor gives mode 0 and the four-argument
 * constructor gives mode 1.
 */
public final class BackgroundTintHelper {
    /**
     * In mode 0, -1 means no background resource has been recorded, and onSetBackgroundResource
     * and loadFromAttributes overwrite it; in mode 1 it stays 0 and is only printed.
     */
    public int resourceId;
    /**
     * Mode 0: TintInfo created by setBackgroundTintList or setBackgroundTintMode, which takes
     * precedence over the resource tint once it exists. Mode 1: the list of certificate lists.
     */
    public Object supportTint;
    /**
     * Mode 0: scratch TintInfo created once and reset on every use by applySupportBackgroundTint.
     * Mode 1: the identifier string built by the constructor.
     */
    public Object tmpInfo;
    /**
     * Mode 0: the shared manager from TintManager.get(). Mode 1: the provider package string.
     */
    public final Object tintManager;
    // 0 when built for a view's background tint, 1 when built as a font request description
    public final int mode;
    /**
     * Mode 0: the View whose background is tinted. Mode 1: the provider authority string.
     */
    public final Object view;
    /**
     * Mode 0: TintInfo holding the tint list found for the background resource, or null when there
     * is none. Mode 1: the query string, which may be null.
     */
    public Object backgroundTint;

    /**
     * Starts with resourceId -1, so no resource tint exists until one is loaded or set.
     */
    public BackgroundTintHelper(View paramView) {
        this.mode = 0;
        this.resourceId = -1;
        this.view = paramView;
        this.tintManager = TintManager.get();
    }


    /**
     * Does nothing without a background drawable. Otherwise it tries the sources in a fixed order:
     * the framework tint list and mode read back from the view (only under the condition below),
     * then supportTint, then backgroundTint. The first source found is applied and the method
     * returns, so once supportTint exists the resource tint is never used.
     */
    public final void applySupportBackgroundTint() {
        View localView = ((View) this.view);
        Drawable drawable = localView.getBackground();
        if (drawable != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Above API 21 the framework tint is copied only when an internal tint is set; on API 21 always
            if (sdk > Build.VERSION_CODES.LOLLIPOP ? this.backgroundTint != null : sdk == Build.VERSION_CODES.LOLLIPOP) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintInfo(0);
                }
                TintInfo localTintInfo = (TintInfo) this.tmpInfo;
                // The scratch info is cleared first so a value from an earlier call cannot leak
                // in; for example, a mode found last time but absent now leaves hasTintMode false.
                localTintInfo.tintList = null;
                localTintInfo.hasTintList = false;
                localTintInfo.tintMode = null;
                localTintInfo.hasTintMode = false;
                Field localField = ViewCompatImpl.cachedField;
                ColorStateList localColorStateList = ViewCompatLollipop.getBackgroundTintList(localView);
                if (localColorStateList != null) {
                    localTintInfo.hasTintList = true;
                    localTintInfo.tintList = localColorStateList;
                }
                PorterDuff.Mode localMode = ViewCompatLollipop.getBackgroundTintMode(localView);
                if (localMode != null) {
                    localTintInfo.hasTintMode = true;
                    localTintInfo.tintMode = localMode;
                }
                // With neither a list nor a mode reported by the view, control falls through to
                // the tint fields below.
                if (localTintInfo.hasTintList || localTintInfo.hasTintMode) {
                    TintManager.tintDrawable(drawable, localTintInfo, localView.getDrawableState());
                    return;
                }
            }
            if (this.supportTint != null) {
                TintManager.tintDrawable(drawable, (TintInfo) this.supportTint, localView.getDrawableState());
                return;
            }
            if (this.backgroundTint != null) {
                TintManager.tintDrawable(drawable, (TintInfo) this.backgroundTint, localView.getDrawableState());
                return;
            }
        }
    }

    /**
     * Reports only the explicitly set tint in supportTint. A tint derived from the background
     * resource is not returned, and the result is null until a setter has run.
     */
    public final ColorStateList getBackgroundTintList() {
        ColorStateList localColorStateList = null;
        TintInfo localTintInfo = (TintInfo) this.supportTint;
        if (localTintInfo != null)
            localColorStateList = localTintInfo.tintList;
        return localColorStateList;
    }

    /**
     * Same rule as getBackgroundTintList, applied to the blend mode.
     */
    public final PorterDuff.Mode getBackgroundTintMode() {
        PorterDuff.Mode localMode = null;
        TintInfo localTintInfo = (TintInfo) this.supportTint;
        if (localTintInfo != null)
            localMode = localTintInfo.tintMode;
        return localMode;
    }

    /**
     * Reads attribute indexes 0, 1 and 2: a resource id, a colour state list and a mode int.
     */
    public final void loadFromAttributes(AttributeSet paramAttributeSet, int paramInt) {
        View localView = ((View) this.view);
        TypedArrayWrapper localTypedArrayWrapper = TypedArrayWrapper.obtainStyledAttributes(localView
                .getContext(), paramAttributeSet, StyleableAttrs.viewBackground, paramInt, 0);
        ViewCompatImpl.saveAttributeData(localView, localView.getContext(), StyleableAttrs.viewBackground, paramAttributeSet, localTypedArrayWrapper.wrapped, paramInt);
        // Recycle sits in finally so the typed array is released even when a lookup throws.
        try {
            if (localTypedArrayWrapper.hasValue(0)) {
                this.resourceId = localTypedArrayWrapper.getResourceId(0, -1);
                TintManager localTintManager = (TintManager) this.tintManager;
                Context localContext = ((View) this.view).getContext();
                int i = this.resourceId;
                ColorStateList localColorStateList;
                // Lookups on the shared manager are serialized on its monitor, the same lock that
                // onSetBackgroundResource takes.
                synchronized (localTintManager) {
                    localColorStateList = localTintManager.resourceManager.getTintList(localContext, i);
                }
                // A resource with no tint list leaves backgroundTint unchanged.
                if (localColorStateList != null)
                    setInternalBackgroundTint(localColorStateList);
            }
            if (localTypedArrayWrapper.hasValue(1))
                ViewCompatImpl.setBackgroundTintList((View) this.view, localTypedArrayWrapper.getColorStateList(1));
            if (localTypedArrayWrapper.hasValue(2)) {
                localView = (View) this.view;
                int j = localTypedArrayWrapper.getInt(2, -1);
                PorterDuff.Mode localMode = PorterDuffHelper.parseTintMode(j, null);
                ViewCompatLollipop.setBackgroundTintMode(localView, localMode);
                // On API 21 exactly, when the view has a background and a list or mode is set, the
                // drawable's state is synced to the view and the background is assigned again.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    Drawable background = localView.getBackground();
                    boolean hasTint = ViewCompatLollipop.getBackgroundTintList(localView) != null
                            || ViewCompatLollipop.getBackgroundTintMode(localView) != null;
                    if ((background != null) && hasTint) {
                        if (background.isStateful()) {
                            background.setState(localView.getDrawableState());
                        }
                        ViewCompatBackground.setBackground(localView, background);
                    }
                }
            }
        } finally {
            localTypedArrayWrapper.recycle();
        }
    }

    /**
     * Forgets the resource and drops the resource tint. supportTint is kept, so an explicit tint
     * stays applied.
     */
    public final void resetTint() {
        this.resourceId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    /**
     * Records the new resource and replaces the resource tint with that resource's list. A null
     * manager or a resource without a list clears the resource tint.
     */
    public final void onSetBackgroundResource(int paramInt) {
        this.resourceId = paramInt;
        TintManager localTintManager = (TintManager) this.tintManager;
        ColorStateList localColorStateList;
        if (localTintManager != null) {
            Context localContext = ((View) this.view).getContext();
            synchronized (localTintManager) {
                localColorStateList = localTintManager.resourceManager.getTintList(localContext, paramInt);
            }
        } else {
            localColorStateList = null;
        }
        setInternalBackgroundTint(localColorStateList);
        applySupportBackgroundTint();
    }

    /**
     * A non-null list reuses or creates backgroundTint and sets only its list, leaving any mode it
     * had. Null discards the whole object, so applySupportBackgroundTint skips it.
     */
    public final void setInternalBackgroundTint(ColorStateList paramColorStateList) {
        if (paramColorStateList != null) {
            if (this.backgroundTint == null)
                this.backgroundTint = new TintInfo(0);
            TintInfo localTintInfo = (TintInfo) this.backgroundTint;
            localTintInfo.tintList = paramColorStateList;
            localTintInfo.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * hasTintList is set even for a null list, so setBackgroundTintList(null) still creates
     * supportTint and from then on hides the resource tint.
     */
    public final void setBackgroundTintList(ColorStateList paramColorStateList) {
        if (this.supportTint == null)
            this.supportTint = new TintInfo(0);
        TintInfo localTintInfo = (TintInfo) this.supportTint;
        localTintInfo.tintList = paramColorStateList;
        localTintInfo.hasTintList = true;
        applySupportBackgroundTint();
    }

    /**
     * List and mode share one supportTint, so setting one keeps the other.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode paramMode) {
        if (this.supportTint == null)
            this.supportTint = new TintInfo(0);
        TintInfo localTintInfo = (TintInfo) this.supportTint;
        localTintInfo.tintMode = paramMode;
        localTintInfo.hasTintMode = true;
        applySupportBackgroundTint();
    }

    @Override
    public final String toString() {
        // Any mode other than 1 uses Object.toString. The mode 1 casts would fail on mode 0
        // fields.
        switch (this.mode) {
            default:
                return super.toString();
            case 1:
                StringBuilder localStringBuilder = new StringBuilder();
                localStringBuilder.append("FontRequest {mProviderAuthority: " + (String) this.view + ", mProviderPackage: " + (String) this.tintManager + ", mQuery: " + (String) this.backgroundTint + ", mCertificates:");
                int i = 0;
                // Each inner list becomes one bracket group of Base64 strings encoded with flag 0
                // (DEFAULT). Two sets holding two certificates and one certificate print as [ "…"
                // "…" ] [ "…" ].
                while (i < ((List) this.supportTint).size()) {
                    localStringBuilder.append(" [");
                    List localList = (List) ((List) this.supportTint).get(i);
                    int j = 0;
                    while (j < localList.size()) {
                        localStringBuilder.append(" \"");
                        localStringBuilder.append(Base64.encodeToString((byte[]) localList.get(j), 0));
                        localStringBuilder.append("\"");
                        j += 1;
                    }
                    localStringBuilder.append(" ]");
                    i += 1;
                }
                localStringBuilder.append("}");
                // This is appended after the closing brace and is always 0 in mode 1.
                localStringBuilder.append("mCertificatesArray: " + this.resourceId);
                return localStringBuilder.toString();
        }

    }

    /**
     * Authority, package and list must be non-null, and throw null raises a NullPointerException
     * otherwise; the query may be null.
     */
    public BackgroundTintHelper(String paramString, String paramString2, String paramString3,
                                List paramList) {
        this.mode = 1;
        if (paramString == null)
            throw null;
        this.view = paramString;
        if (paramString2 == null)
            throw null;
        this.tintManager = paramString2;
        this.backgroundTint = paramString3;
        if (paramList == null)
            throw null;
        this.supportTint = paramList;
        this.resourceId = 0;
        StringBuilder localStringBuilder = new StringBuilder(paramString);
        localStringBuilder.append("-").append(paramString2).append("-").append(paramString3);
        // The three strings are joined with hyphens, so ("a", "b", "c") gives "a-b-c" and a null
        // query gives "a-b-null".
        this.tmpInfo = localStringBuilder.toString();
    }
}
