/*
 * Lays out a content child and a slideable panel child, and moves the panel with a ViewDragHelper
 * whose callback reports new tops through onPanelDragged. onMeasure finds the panel and derives
 * slideRange, the distance from the expanded top given by getSlidingTop to the collapsed top.
 * onLayout places the panel at the expanded top shifted by slideOffset times slideRange. Touches
 * go to the drag helper except while a show animation is set, and computeScroll keeps a settle
 * moving frame by frame. Only slideState is saved, and firstLayout makes the next layout rebuild
 * slideOffset from it.
 */
package com.telvivo.gallery;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.customview.widget.ViewDragHelper;

import app.sheet.PanelAnimationListener;
import app.sheet.PanelDragCallback;
import app.sheet.PanelLayoutParams;
import app.sheet.PanelSavedState;
import app.sheet.PanelState;

/**
 * Layout of a main content child (index 0) and a slideable panel child (index 1). The panel
 * shows panelHeight pixels at the bottom edge (top edge when not sliding up) while collapsed and
 * is dragged up to its full height. slideOffset is 0 when expanded and 1 when collapsed; with an
 * anchor point the panel can also rest at that offset.
 */
public class VerticalSlidingPanel extends ViewGroup {
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int MIN_FLING_VELOCITY_DP = 400;
    private static final int SHOW_DURATION_MS = 300;

    public int panelHeight;
    public int slideRange;
    public float slideOffset = 1.0f;
    public float anchorPoint;
    public boolean isSlidingUp = true;
    public boolean isUnableToDrag;
    public PanelState slideState = PanelState.COLLAPSED;
    public View slideableView;
    public Animation currentAnimation;
    /** Runs each time the panel settles expanded or anchored. */
    public Runnable panelOpenedListener;
    public final ViewDragHelper dragHelper;
    private boolean firstLayout = true;

    public VerticalSlidingPanel(Context context) {
        this(context, null);
    }

    public VerticalSlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.0, 136.5
        // truncates to 136.
        this.panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        // A sensitivity of 0.5 makes the helper's touch slop twice the system value, so a finger
        // must travel further before a drag is caught.
        this.dragHelper = ViewDragHelper.create(this, 0.5f, new PanelDragCallback(this));
        // Fling velocities below 400 dp per second are treated by the helper as no fling.
        this.dragHelper.setMinVelocity(MIN_FLING_VELOCITY_DP * density);
    }

    /** Top of the slideable child when expanded. */
    public static int getSlidingTop(VerticalSlidingPanel panel) {
        if (panel.slideableView == null) {
            return panel.getMeasuredHeight() - panel.getPaddingBottom();
        }
        // Example when sliding up: height 1000, no padding and a 600 pixel panel give an expanded
        // top of 400. When not sliding up, the expanded top is the top padding.
        return panel.isSlidingUp
                ? panel.getMeasuredHeight() - panel.getPaddingBottom() - panel.slideableView.getMeasuredHeight()
                : panel.getPaddingTop();
    }

    /** Updates slideOffset for the slideable child's new top. */
    public static void onPanelDragged(VerticalSlidingPanel panel, int newTop) {
        int slidingTop = getSlidingTop(panel);
        // Continuing the example with panelHeight 136, slideRange is 464, so a top of 864 gives
        // 1.0 and a top of 632 gives 0.5. The subtraction flips when the panel hangs from the top
        // edge.
        panel.slideOffset = panel.isSlidingUp
                ? (float) (newTop - slidingTop) / panel.slideRange
                : (float) (slidingTop - newTop) / panel.slideRange;
    }

    public void onPanelOpened() {
        if (this.panelOpenedListener != null) {
            this.panelOpenedListener.run();
        }
    }

    /** Slides an invisible panel child in from its edge; it shows as the animation starts. */
    public void showPanel() {
        View panel = getChildAt(1);
        // Nothing to do without a second child, or when that child is already visible.
        if (panel == null || panel.getVisibility() == View.VISIBLE) {
            return;
        }
        // The animation starts panelHeight below the panel's place when sliding up, and above it
        // otherwise. It ends at the laid-out position.
        Animation animation = new TranslateAnimation(0, 0, this.isSlidingUp ? this.panelHeight : -this.panelHeight, 0);
        animation.setDuration(SHOW_DURATION_MS);
        animation.setAnimationListener(new PanelAnimationListener(this, panel));
        // Keeping the animation here is what makes the touch handlers below bypass the drag
        // helper.
        this.currentAnimation = animation;
        panel.startAnimation(animation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int layoutWidth = width - getPaddingLeft() - getPaddingRight();
        int layoutHeight = height - getPaddingTop() - getPaddingBottom();
        this.slideableView = null;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            PanelLayoutParams lp = (PanelLayoutParams) child.getLayoutParams();
            // The flag is set before the GONE check, so a child's role follows its index even
            // while it is hidden. Children past index 1 count as content.
            lp.slideable = index == 1;
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childHeight = layoutHeight;
            if (lp.slideable) {
                this.slideableView = child;
            } else {
                // The content ends where the collapsed panel begins.
                childHeight -= this.panelHeight;
            }
            child.measure(childSpec(lp.width, layoutWidth), childSpec(lp.height, childHeight));
        }
        setMeasuredDimension(width, height);
        // The range is the panel height minus its visible collapsed strip, clamped at 0 so a panel
        // shorter than panelHeight cannot slide.
        this.slideRange = this.slideableView == null ? 0
                : Math.max(0, this.slideableView.getMeasuredHeight() - this.panelHeight);
    }

    private static int childSpec(int size, int available) {
        // WRAP_CONTENT lets the child choose any size up to the space left. MATCH_PARENT and an
        // explicit pixel size are both imposed exactly.
        if (size == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(size == LayoutParams.MATCH_PARENT ? available : size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first layout after creation or restore turns slideState into an offset; later
        // layouts keep whatever dragging has set.
        if (this.firstLayout) {
            this.slideOffset = this.slideState == PanelState.EXPANDED ? 0.0f
                    : this.slideState == PanelState.ANCHORED ? this.anchorPoint : 1.0f;
            this.firstLayout = false;
        }
        int slidingTop = getSlidingTop(this);
        int left = getPaddingLeft();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int top;
            if (((PanelLayoutParams) child.getLayoutParams()).slideable) {
                // Example: with slidingTop 400 and slideRange 464, a collapsed offset of 1.0 puts
                // the top at 864, leaving 136 pixels showing in a 1000 pixel view.
                int offset = (int) (this.slideOffset * this.slideRange);
                top = this.isSlidingUp ? slidingTop + offset : slidingTop - offset;
            } else {
                // When the panel sits at the top edge, the content starts below the panel's
                // collapsed strip.
                top = this.isSlidingUp ? getPaddingTop() : getPaddingTop() + this.panelHeight;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // No drag starts while the panel is animating in.
        if (this.currentAnimation != null) {
            return false;
        }
        return this.dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.currentAnimation != null) {
            return super.onTouchEvent(event);
        }
        this.dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees
        // every move and up event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the helper's settle by one step. postInvalidateOnAnimation asks for
        // another frame, which calls computeScroll again until settling ends.
        if (this.dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        PanelSavedState savedState = new PanelSavedState(super.onSaveInstanceState());
        // Only the state is saved; sizes and the offset are recomputed from it on the next layout.
        savedState.state = this.slideState;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState above.
        PanelSavedState savedState = (PanelSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.slideState = savedState.state;
        // Setting firstLayout makes the requested layout convert the restored state into
        // slideOffset.
        this.firstLayout = true;
        requestLayout();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PanelLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new PanelLayoutParams((MarginLayoutParams) params) : new PanelLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Rejecting other params makes ViewGroup convert them through generateLayoutParams when a
        // child is added, so the casts in onMeasure and onLayout hold.
        return params instanceof PanelLayoutParams && super.checkLayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PanelLayoutParams(getContext(), attrs);
    }
}
