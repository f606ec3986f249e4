// Stand-in for material's SideSheetBehavior, reached through shrunk member names: only what the
// side sheet drag callback reads and calls.
package com.google.android.material.sidesheet;

import android.view.View;

import edge.EdgeDelegate;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Edge delegate for the sheet's side. */
    public EdgeDelegate a;
    /** Draggable. */
    public boolean g = true;
    /** Current state. */
    public int h = STATE_HIDDEN;
    /** Sheet width. */
    public int l;
    /** Parent width. */
    public int m;
    /** Inner margin. */
    public int o;
    /** The sheet view. */
    public Reference p;
    /** Coplanar sibling whose margin follows the sheet. */
    public Reference q;
    /** Registered callbacks. */
    public final Set u = new LinkedHashSet();

    public SideSheetBehavior(int side) {
        this.a = new EdgeDelegate(side, this);
    }

    /** Sets the state. */
    public void r(int state) {
        this.h = state;
    }

    /** Moves the sheet to the offset of an expanded or hidden state and sets that state. */
    public void t(int state, View child, boolean animate) {
        int left = state == STATE_EXPANDED ? a.getExpandedOffset() : a.getHiddenOffset();
        child.offsetLeftAndRight(left - child.getLeft());
        r(state);
    }
}
