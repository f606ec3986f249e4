// Stand-in for the material side sheet's edge delegate (shrunk name): offsets and release rules
// of a sheet on the left (side 0) or right (any other side) edge of its parent.
package edge;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EdgeDelegate {
    public final int side;
    public final SideSheetBehavior behavior;

    public EdgeDelegate(int side, SideSheetBehavior behavior) {
        this.side = side;
        this.behavior = behavior;
    }

    /** Left of the sheet when fully shown. */
    public int getExpandedOffset() {
        return side == 0 ? behavior.o : behavior.m - behavior.l - behavior.o;
    }

    /** Left of the sheet when hidden past its edge. */
    public int getHiddenOffset() {
        return side == 0 ? -behavior.l : behavior.m;
    }

    /** 1 when expanded, 0 when hidden. */
    public float calculateSlideOffset(int left) {
        return (float) (left - getHiddenOffset()) / (getExpandedOffset() - getHiddenOffset());
    }

    /** A fling away from the sheet's edge. */
    public boolean isExpandingOutward(float xVelocity) {
        return side == 0 ? xVelocity > 0 : xVelocity < 0;
    }

    /** The sheet would end nearer the hidden offset after the fling. */
    public boolean shouldHide(View child, float xVelocity) {
        float left = child.getLeft() + xVelocity * 0.1f;
        return Math.abs(left - getHiddenOffset()) < Math.abs(left - getExpandedOffset());
    }

    public boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
    }

    /** Less than half of the sheet is still inside the parent. */
    public boolean isReleasedCloseToInnerEdge(View child) {
        return side == 0 ? child.getRight() < behavior.l / 2 : child.getLeft() > behavior.m - behavior.l / 2;
    }
}
