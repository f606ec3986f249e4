/*
 * Turns drag-helper events into movement of either a VerticalSlidingPanel (mode 0) or a
 * SideSheetBehavior (other modes), and every callback casts target to the type its mode expects.
 * For the panel, it captures slideable children and keeps the top within slideRange. It forwards
 * each move to onPanelDragged, chooses a settle position on release and, when dragging stops,
 * works out the PanelState from slideOffset. For the sheet, it clamps left between bounds that
 * depend on the edge side, shifts a sibling's margin as the sheet moves, and on release passes a
 * chosen state to t. mode is read on each call, so changing it sends later callbacks down the
 * other branch.
 */
package app.sheet;

import base.DragCallback;

import edge.EdgeDelegate;

import androidx.core.math.MathUtils;

import android.view.View;
import android.view.ViewGroup;

import com.telvivo.gallery.VerticalSlidingPanel;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Drag callback shared by the sliding panel (mode 0) and the side sheet (mode 1).
public final class PanelDragCallback extends DragCallback {
    /**
     * Public and not final; each callback switches on the value it holds at the moment of the
     * call.
     */
    public int mode;
    /**
     * Must be a VerticalSlidingPanel when mode is 0 and a SideSheetBehavior otherwise, or the
     * casts in the callbacks throw ClassCastException.
     */
    public final Object target;

    public PanelDragCallback(VerticalSlidingPanel verticalSlidingPanel) {
        this.mode = 0;
        this.target = verticalSlidingPanel;
    }

    @Override // base.DragCallback
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        // Before a panel drag begins, any child that is INVISIBLE is made VISIBLE so it shows
        // while sliding. Other modes do nothing here.
        switch (this.mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) this.target;
                int childCount = verticalSlidingPanel.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = verticalSlidingPanel.getChildAt(index);
                    if (childAt.getVisibility() == 4) {
                        childAt.setVisibility(0);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override // base.DragCallback
    public final void onViewDragStateChanged(int state) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) target;
                // Anchor position in pixels, truncated to int. For example, anchorPoint 0.5 and
                // slideRange 300 give 150, and dividing back by slideRange gives 0.5 for the
                // comparison below.
                int anchorOffset = (int) (verticalSlidingPanel.anchorPoint * verticalSlidingPanel.slideRange);
                // Reads the helper's own drag state rather than the state argument, and acts only
                // when that state is 0.
                if (verticalSlidingPanel.dragHelper.getViewDragState() == 0) {
                    float slideOffset = verticalSlidingPanel.slideOffset;
                    PanelState panelState = PanelState.EXPANDED;
                    // An offset of exactly 0 counts as EXPANDED and an offset exactly at the
                    // anchor fraction counts as ANCHORED; every other offset counts as COLLAPSED.
                    // Each branch returns early when the panel is already in that state, so
                    // duplicate stops send no event.
                    if (slideOffset == 0.0f) {
                        if (verticalSlidingPanel.slideState != panelState) {
                            verticalSlidingPanel.onPanelOpened();
                            verticalSlidingPanel.sendAccessibilityEvent(32);
                        } else {
                            return;
                        }
                    } else if (slideOffset == anchorOffset / (float) verticalSlidingPanel.slideRange) {
                        PanelState anchoredState = PanelState.ANCHORED;
                        if (verticalSlidingPanel.slideState != anchoredState) {
                            verticalSlidingPanel.onPanelOpened();
                            verticalSlidingPanel.sendAccessibilityEvent(32);
                            panelState = anchoredState;
                        } else {
                            return;
                        }
                    } else {
                        panelState = PanelState.COLLAPSED;
                        if (verticalSlidingPanel.slideState != panelState) {
                            // Unlike the other two states, COLLAPSED sends the accessibility event
                            // without calling onPanelOpened.
                            verticalSlidingPanel.sendAccessibilityEvent(32);
                        } else {
                            return;
                        }
                    }
                    verticalSlidingPanel.slideState = panelState;
                    return;
                }
                return;
            default:
                if (state == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.r(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // base.DragCallback
    public final void onViewPositionChanged(View changedView, int left, int top) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) target;
                // Forwards the new top for the panel to update its offset, then invalidates so it
                // redraws during the drag.
                VerticalSlidingPanel.onPanelDragged(verticalSlidingPanel, top);
                verticalSlidingPanel.invalidate();
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // The sibling is held through a Reference; if the reference or its referent is
                // gone, the margin update is skipped.
                Reference siblingReference = sideSheetBehavior.q;
                View sibling;
                if (siblingReference != null) {
                    sibling = (View) siblingReference.get();
                } else {
                    sibling = null;
                }
                if (sibling != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
                    if (marginLayoutParams != null) {
                        EdgeDelegate delegate = sideSheetBehavior.a;
                        int viewLeft = changedView.getLeft();
                        int viewRight = changedView.getRight();
                        int side = delegate.side;
                        SideSheetBehavior owner = delegate.behavior;
                        // The margin changes only while the sheet's left edge is at or left of m.
                        // On side 0 the left margin follows the sheet's right edge. Otherwise the
                        // right margin becomes m minus the sheet's left, e.g. m 1080 and left 800
                        // give a right margin of 280.
                        switch (side) {
                            case 0:
                                if (viewLeft <= owner.m) {
                                    marginLayoutParams.leftMargin = viewRight;
                                    break;
                                }
                                break;
                            default:
                                int edge = owner.m;
                                if (viewLeft <= edge) {
                                    marginLayoutParams.rightMargin = edge - viewLeft;
                                    break;
                                }
                                break;
                        }
                        sibling.setLayoutParams(marginLayoutParams);
                    }
                }
                Set callbacks = sideSheetBehavior.u;
                if (!callbacks.isEmpty()) {
                    sideSheetBehavior.a.calculateSlideOffset(left);
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        Objects.requireNonNull(iterator.next());
                        throw null;
                    }
                    return;
                }
                return;
        }
    }

    @Override // base.DragCallback
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) target;
                // Base target is the top at offset 0: the sliding top when sliding up, or one
                // slideRange above it otherwise. The branches below add to it.
                int top = verticalSlidingPanel.isSlidingUp ? VerticalSlidingPanel.getSlidingTop(verticalSlidingPanel) : VerticalSlidingPanel.getSlidingTop(verticalSlidingPanel) - verticalSlidingPanel.slideRange;
                float anchorPoint = verticalSlidingPanel.anchorPoint;
                if (anchorPoint != 0.0f) {
                    // Both forms reduce to the truncated anchor pixels divided by slideRange, so
                    // anchorFraction is the same whichever way the panel slides.
                    float anchorFraction = verticalSlidingPanel.isSlidingUp ? (int) (anchorPoint * verticalSlidingPanel.slideRange) / (float) verticalSlidingPanel.slideRange : (verticalSlidingPanel.panelHeight - (verticalSlidingPanel.panelHeight - ((int) (anchorPoint * verticalSlidingPanel.slideRange)))) / (float) verticalSlidingPanel.slideRange;
                    // With an anchor, a downward fling or a resting offset at or past the midpoint
                    // between the anchor and 1 settles fully (base plus slideRange). A resting
                    // offset between half the anchor and that midpoint settles at the anchor, and
                    // anything else stays at the base. For example, anchor 0.4 and range 500 give
                    // thresholds 0.7 and 0.2, so offset 0.5 settles at base plus 200. Upward
                    // flings always stay at the base.
                    if (yVelocity > 0.0f || (yVelocity == 0.0f && verticalSlidingPanel.slideOffset >= (anchorFraction + 1.0f) / 2.0f)) {
                        top += verticalSlidingPanel.slideRange;
                    } else if (yVelocity == 0.0f && verticalSlidingPanel.slideOffset < (anchorFraction + 1.0f) / 2.0f && verticalSlidingPanel.slideOffset >= anchorFraction / 2.0f) {
                        top = (int) (verticalSlidingPanel.slideRange * anchorPoint + top);
                    }
                } else if (yVelocity > 0.0f || (yVelocity == 0.0f && verticalSlidingPanel.slideOffset > 0.5f)) {
                    top += verticalSlidingPanel.slideRange;
                }
                int left = releasedChild.getLeft();
                // Keeps the released child's current left, so the settle animation moves it only
                // vertically.
                verticalSlidingPanel.dragHelper.settleCapturedViewAt(left, top);
                verticalSlidingPanel.invalidate();
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                boolean expanding = sideSheetBehavior.a.isExpandingOutward(xVelocity);
                // Defaults to state 3 and changes to 5 only in the branches below.
                int targetState = 3;
                if (!expanding) {
                    // When shouldHide holds, state 5 is chosen only for a significant swipe or a
                    // release near the inner edge; otherwise the sheet stays at 3.
                    if (sideSheetBehavior.a.shouldHide(releasedChild, xVelocity)) {
                        if (sideSheetBehavior.a.isSwipeSignificant(xVelocity, yVelocity) || sideSheetBehavior.a.isReleasedCloseToInnerEdge(releasedChild)) {
                            targetState = 5;
                        }
                    } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int childLeft = releasedChild.getLeft();
                        if (Math.abs(childLeft - sideSheetBehavior.a.getExpandedOffset()) >= Math.abs(childLeft - sideSheetBehavior.a.getHiddenOffset())) {
                            targetState = 5;
                        }
                    } else {
                        targetState = 5;
                    }
                }
                sideSheetBehavior.t(targetState, releasedChild, true);
                return;
        }
    }

    @Override // base.DragCallback
    public final boolean tryCaptureView(View child, int pointerId) {
        int mode = this.mode;
        Object target = this.target;
        boolean captured = false;
        switch (mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) target;
                if (!verticalSlidingPanel.isUnableToDrag) {
                    // Panel children are draggable only when their PanelLayoutParams mark them
                    // slideable. A child with another params type makes this cast throw.
                    return ((PanelLayoutParams) child.getLayoutParams()).slideable;
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // The sheet captures only the view held by reference p, and not while h is 1.
                if (sideSheetBehavior.h != 1) {
                    Reference viewReference = sideSheetBehavior.p;
                    if (viewReference != null && viewReference.get() == child) {
                        captured = true;
                    }
                }
                return captured;
        }
    }

    @Override // base.DragCallback
    public final int clampViewPositionHorizontal(View child, int left) {
        switch (this.mode) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                EdgeDelegate delegate = sideSheetBehavior.a;
                int minLeft;
                // On side 0 the lower bound is the negative of behavior.l and the upper bound is
                // o. On the other side the bounds run from the expanded offset to m. Modes other
                // than 1 pin the horizontal position to 0.
                switch (delegate.side) {
                    case 0:
                        minLeft = -delegate.behavior.l;
                        break;
                    default:
                        minLeft = delegate.getExpandedOffset();
                        break;
                }
                EdgeDelegate boundsDelegate = sideSheetBehavior.a;
                int side = boundsDelegate.side;
                SideSheetBehavior owner = boundsDelegate.behavior;
                switch (side) {
                    case 0:
                        return MathUtils.clamp(left, minLeft, owner.o);
                    default:
                        return MathUtils.clamp(left, minLeft, owner.m);
                }
            default:
                return 0;
        }
    }

    @Override // base.DragCallback
    public final int clampViewPositionVertical(View child, int top) {
        switch (this.mode) {
            case 0:
                VerticalSlidingPanel verticalSlidingPanel = (VerticalSlidingPanel) this.target;
                int minTop;
                int maxTop;
                // The allowed top spans exactly slideRange. When sliding up it runs from the
                // sliding top downward. Otherwise it ends at the top padding, e.g. padding 0 and
                // range 400 allow -400 to 0, so a top of 50 clamps to 0.
                if (verticalSlidingPanel.isSlidingUp) {
                    minTop = VerticalSlidingPanel.getSlidingTop(verticalSlidingPanel);
                    maxTop = verticalSlidingPanel.slideRange + minTop;
                } else {
                    maxTop = verticalSlidingPanel.getPaddingTop();
                    minTop = maxTop - verticalSlidingPanel.slideRange;
                }
                return Math.min(Math.max(top, minTop), maxTop);
            default:
                // The sheet never moves vertically: its current top is returned unchanged.
                return child.getTop();
        }
    }

    @Override // base.DragCallback
    public final int getViewHorizontalDragRange(View child) {
        switch (this.mode) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The horizontal range is l plus o; modes other than 1 report 0, which leaves no
                // horizontal range.
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return 0;
        }
    }

    @Override // base.DragCallback
    public final int getViewVerticalDragRange() {
        switch (this.mode) {
            case 0:
                return ((VerticalSlidingPanel) this.target).slideRange;
            default:
                return 0;
        }
    }

    /**
     * Lets the caller pick the mode; the target must match it, as the casts above require.
     */
    public PanelDragCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
