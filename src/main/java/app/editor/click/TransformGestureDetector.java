package app.editor.click;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture tracker for DragTouchListener. When a second finger lands it records the
 * focus (midpoint), the span vector between the first two fingers and its length, and calls
 * captureStart; each later move updates them and calls applyTransform. Coordinates are the
 * touched view's own, so the measurements stay relative to the gesture start as the view turns
 * and grows.
 */
public final class TransformGestureDetector {
   public final base.DragCallback listener;
   public boolean inProgress;
   public float focusX;
   public float focusY;
   public final AnglePoint currentSpanVector = new AnglePoint();
   public float startSpan;
   public float currentSpan;

   public TransformGestureDetector(base.DragCallback listener) {
      this.listener = listener;
   }

   /** Span now over span at the gesture start. */
   public float getScaleFactor() {
      return startSpan > 0.0F ? currentSpan / startSpan : 1.0F;
   }

   public boolean onTouchEvent(View view, MotionEvent event) {
      int action = event.getActionMasked();
      int count = event.getPointerCount();
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
            || count < 2 || (action == MotionEvent.ACTION_POINTER_UP && count == 2)) {
         inProgress = false;
         return true;
      }
      // The two fingers measured are the first two that stay down.
      int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
      int first = lifted == 0 ? 1 : 0;
      int second = lifted == 0 || lifted == 1 ? 2 : 1;
      float x0 = event.getX(first);
      float y0 = event.getY(first);
      float x1 = event.getX(second);
      float y1 = event.getY(second);
      focusX = (x0 + x1) / 2.0F;
      focusY = (y0 + y1) / 2.0F;
      currentSpanVector.set(x1 - x0, y1 - y0);
      currentSpan = currentSpanVector.length();
      if (!inProgress || action != MotionEvent.ACTION_MOVE) {
         startSpan = currentSpan;
         inProgress = true;
         listener.captureStart(this);
      } else {
         listener.applyTransform(view, this);
      }
      return true;
   }
}
