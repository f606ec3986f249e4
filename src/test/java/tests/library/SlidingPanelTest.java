/*
 * Drives VerticalSlidingPanel with real touch events and checks where the sheet settles and how
 * often the opened listener fires. It also checks that the slide state survives a Parcel round
 * trip and that drags are ignored while disabled or while the show animation runs. panel() builds
 * and lays out a fresh panel, and drag() feeds it one gesture and pumps the main looper until the
 * drag helper stops settling. The last test calls PanelDragCallback directly against a
 * SideSheetBehavior whose fields are set by hand.
 */
package tests.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;


import app.sheet.PanelDragCallback;
import app.sheet.PanelLayoutParams;
import app.sheet.PanelSavedState;
import app.sheet.PanelState;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.telvivo.gallery.VerticalSlidingPanel;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
    /**
     * Counts panelOpenedListener calls; JUnit creates a new test instance per test, so each test
     * starts at 0.
     */
    private int opened;

    // 480x800 panel: the 600px sheet shows 100px collapsed (top 700), is expanded at top 200 and
    // anchored halfway at top 450.
    private VerticalSlidingPanel panel() {
        VerticalSlidingPanel panel = new VerticalSlidingPanel(RuntimeEnvironment.getApplication());
        // Child 0 is the full-size content and child 1 the 600 px sheet. The tests fetch them by
        // these indexes.
        panel.addView(new View(panel.getContext()), new PanelLayoutParams(-1, -1));
        panel.addView(new View(panel.getContext()), new PanelLayoutParams(-1, 600));
        panel.panelHeight = 100;
        panel.anchorPoint = 0.5f;
        panel.panelOpenedListener = () -> opened++;
        return layOut(panel);
    }

    /**
     * Measures exactly 480x800 and lays out at the origin. A restored panel needs this pass again
     * before its sheet sits at the restored position.
     */
    private static VerticalSlidingPanel layOut(VerticalSlidingPanel panel) {
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 480, 800);
        return panel;
    }

    // Drags from fromY to toY, holds still (no fling) and lets the drag helper settle.
    private static void drag(VerticalSlidingPanel panel, int fromY, int toY) {
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten evenly spaced moves, 10 ms apart; from 750 to 300 each step is 45 px.
            float y = fromY + (toY - fromY) * step / 10f;
            panel.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, 240, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_MOVE, 240, toY, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 240, toY, 0));
        // continueSettling(false) advances the settle and reports whether more remains. 300 frames
        // of 16 ms cap the wait at 4.8 s of looper time.
        for (int frame = 0; frame < 300 && panel.dragHelper.continueSettling(false); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void dragSettlesExpandedAnchoredCollapsedAndStateIsRestored() {
        VerticalSlidingPanel panel = panel();
        View content = panel.getChildAt(0);
        View sheet = panel.getChildAt(1);
        content.setVisibility(View.INVISIBLE);
        // Collapsed top is 700 = 800 − 100. slideRange is 500 = 600 − 100, the distance from
        // collapsed to the expanded top 200.
        assertEquals(700, sheet.getTop());
        assertEquals(500, panel.slideRange);

        // Moving 450 px up from 750 carries the sheet to its expanded top 200. The previously
        // hidden content becomes visible and the listener fires once.
        drag(panel, 750, 300);
        assertEquals(PanelState.EXPANDED, panel.slideState);
        assertEquals(200, sheet.getTop());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, opened);

        // Grabbing the expanded sheet at 250 and moving 260 px down leaves its top at 460. It
        // settles at the anchor top 450 = 700 − 0.5 × 500, and reaching the anchor counts as a
        // second opening.
        drag(panel, 250, 510);
        assertEquals(PanelState.ANCHORED, panel.slideState);
        assertEquals(450, sheet.getTop());
        assertEquals(2, opened);

        // The platform saves hierarchy state only for views with an id, so setId(7) is needed. The
        // saved state is written to a Parcel and read back through CREATOR, so the fresh panel
        // restores from a deserialized copy.
        panel.setId(7);
        SparseArray<Parcelable> saved = new SparseArray<>();
        panel.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        saved.get(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        saved.put(7, PanelSavedState.CREATOR.createFromParcel(parcel));
        VerticalSlidingPanel restored = panel();
        restored.setId(7);
        restored.restoreHierarchyState(saved);
        layOut(restored);
        assertEquals(PanelState.ANCHORED, restored.slideState);
        assertEquals(450, restored.getChildAt(1).getTop());

        // From the anchor, 300 px down would put the top at 750, past the collapsed 700. It
        // settles collapsed and the count stays 2, so collapsing does not fire the listener.
        drag(panel, 500, 800);
        assertEquals(PanelState.COLLAPSED, panel.slideState);
        assertEquals(700, sheet.getTop());
        assertEquals(2, opened);
    }

    @Test
    public void noDragWhileDisabledOrAnimatingIn() {
        VerticalSlidingPanel panel = panel();
        View sheet = panel.getChildAt(1);
        // While isUnableToDrag is set, the gesture leaves the sheet at its collapsed top and
        // state.
        panel.isUnableToDrag = true;
        drag(panel, 750, 300);
        assertEquals(700, sheet.getTop());
        assertEquals(PanelState.COLLAPSED, panel.slideState);

        panel.isUnableToDrag = false;
        // showPanel on a hidden sheet starts currentAnimation, and a drag while it is set is
        // ignored. The animation is then stepped by hand: time 0 starts it and shows the sheet,
        // and 10000 ms is past its end. After that currentAnimation is null and dragging works
        // again.
        sheet.setVisibility(View.INVISIBLE);
        panel.showPanel();
        Animation animation = panel.currentAnimation;
        drag(panel, 750, 300);
        assertEquals(700, sheet.getTop());
        animation.getTransformation(0, new Transformation());
        assertEquals(View.VISIBLE, sheet.getVisibility());
        animation.getTransformation(10_000, new Transformation());
        assertNull(panel.currentAnimation);
        drag(panel, 750, 300);
        assertEquals(PanelState.EXPANDED, panel.slideState);
    }

    @Test
    public void sideSheetModeClampsMovesSiblingAndSettles() {
        SideSheetBehavior behavior = new SideSheetBehavior(1);
        // With m = 1000 and l = 300 the assertions below place the expanded left at 700 = 1000 −
        // 300 and the hidden left at 1000.
        behavior.m = 1000;
        behavior.l = 300;
        View sheet = new View(RuntimeEnvironment.getApplication());
        sheet.layout(950, 0, 1250, 500);
        View sibling = new View(sheet.getContext());
        sibling.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        behavior.p = new WeakReference<>(sheet);
        behavior.q = new WeakReference<>(sibling);
        PanelDragCallback callback = new PanelDragCallback(1, behavior);

        assertTrue(callback.tryCaptureView(sheet, 0));
        // A requested left of 500 is clamped to 700, and the drag range is 300, the span from 700
        // to 1000.
        assertEquals(700, callback.clampViewPositionHorizontal(sheet, 500, 0));
        assertEquals(300, callback.getViewHorizontalDragRange(sheet));
        // At left 950, 50 px of the sheet lies left of 1000, and the sibling's right margin
        // becomes 50.
        callback.onViewPositionChanged(sheet, 950, 0, 0, 0);
        assertEquals(50, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);

        // Released at 950 with no velocity, the sheet goes hidden at left 1000. Released with a
        // horizontal velocity of −2000 px/s (leftward), it expands to left 700.
        callback.onViewReleased(sheet, 0, 0);
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.h);
        assertEquals(1000, sheet.getLeft());
        callback.onViewReleased(sheet, -2000, 0);
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.h);
        assertEquals(700, sheet.getLeft());

        // Once onViewDragStateChanged(1) has run, tryCaptureView refuses the same sheet.
        callback.onViewDragStateChanged(1);
        assertFalse(callback.tryCaptureView(sheet, 0));
    }
}
