package base;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.editor.click.TransformGestureDetector;

/**
 * Base of the app's drag and gesture callbacks. As a ViewDragHelper callback it maps the
 * helper's calls onto the shorter forms its subclasses override (position without deltas,
 * clamping without delta, vertical range without child). As a TransformGestureDetector listener
 * it receives the gesture start and each transform step. Every call defaults to no effect.
 */
public abstract class DragCallback extends ViewDragHelper.Callback {

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return getViewVerticalDragRange();
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    /** Gesture start: the detector holds the focus and span where it began. */
    public void captureStart(TransformGestureDetector detector) {
    }

    /** One gesture step to apply to the view. */
    public void applyTransform(View view, TransformGestureDetector detector) {
    }
}
