/*
 * Applies the scale, rotation and translation reported by a TransformGestureDetector to a view,
 * within the flags and scale limits of the DragTouchListener it holds. captureStart must run when
 * a gesture begins, because applyTransform measures the focus offset and the rotation angle
 * against the focus point and span vector saved there. Mode 0 or 1 picks which DragTouchListener
 * helper moves the view.
 */
package app.editor.click;

import android.view.View;

import binding.ButtonBinder;

public final class TransformListener extends base.DragCallback {
   public float startX; // Starting pivot X-coordinate
   public float startY; // Starting pivot Y-coordinate
   public int mode; // Variant selector
   public final DragTouchListener config;
   public final AnglePoint lastVector; // Vector between touch pointers (for rotation)

   public TransformListener(DragTouchListener config) {
      this.mode = 0;
      this.config = config;
      this.lastVector = new AnglePoint();
   }

   // Variant: translates through DragTouchListener.translateViewVariant
   public TransformListener(DragTouchListener config, ButtonBinder binder) {
      this.mode = 1;
      this.config = config;
      this.lastVector = new AnglePoint();
   }

   // Apply transform to view (scale, rotate, translate)
   @Override
   public final void applyTransform(View view, TransformGestureDetector detector) {
      AnglePoint previousVector = this.lastVector;
      float scale = 1.0F;
      if (this.config.scaleEnabled) {
         scale = detector.getScaleFactor(); // Pinch-to-zoom scale factor
      }

      float rotation;
      if (this.config.rotateEnabled) {
         // angleBetween normalizes both vectors in place, including the detector's
         // currentSpanVector.
         rotation = AnglePoint.angleBetween(previousVector, detector.currentSpanVector); // Compute rotation in degrees
      } else {
         rotation = 0.0F;
      }

      float deltaX;
      if (this.config.translateEnabled) {
         // The move is the focus point's offset from where it was at captureStart.
         deltaX = detector.focusX - this.startX; // Use focus X
      } else {
         deltaX = 0.0F;
      }

      float deltaY;
      if (this.config.translateEnabled) {
         deltaY = detector.focusY - this.startY; // Use focus Y
      } else {
         deltaY = 0.0F;
      }

      float pivotX = this.startX;
      float pivotY = this.startY;
      float minScale = this.config.minScale;
      float maxScale = this.config.maxScale;
      // Moving the pivot alone would shift a scaled or rotated view, so the shift of its local
      // origin is taken off the translation. Example: at scale 2, moving the pivot from 0 to 50
      // moves the origin from 0 to -50, so translation grows by 50.
      if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
         float[] before = new float[]{0.0F, 0.0F};
         view.getMatrix().mapPoints(before);
         view.setPivotX(pivotX);
         view.setPivotY(pivotY);
         float[] after = new float[]{0.0F, 0.0F};
         view.getMatrix().mapPoints(after);
         float shiftX = after[0] - before[0];
         float shiftY = after[1] - before[1];
         view.setTranslationX(view.getTranslationX() - shiftX);
         view.setTranslationY(view.getTranslationY() - shiftY);
      }

      if (this.mode == 0) {
         DragTouchListener.translateView(view, deltaX, deltaY);
      } else {
         DragTouchListener.translateViewVariant(view, deltaX, deltaY);
      }
      // Clamped to the configured limits: 9 times 1.5 gives 13.5, which becomes 10, and 0.6 times
      // 0.5 gives 0.3, which becomes 0.5.
      float newScale = Math.max(minScale, Math.min(maxScale, view.getScaleX() * scale));
      view.setScaleX(newScale);
      view.setScaleY(newScale);
      float newRotation = view.getRotation() + rotation;
      // Keeps the angle within -180 to 180: 170 plus 30 gives 200, stored as -160.
      if (newRotation > 180.0F) {
         newRotation -= 360.0F;
      } else if (newRotation < -180.0F) {
         newRotation += 360.0F;
      }

      view.setRotation(newRotation);
   }

   // Capture initial state for relative transformations
   @Override
   public final void captureStart(TransformGestureDetector detector) {
      // The focus point also becomes the pivot that applyTransform sets on the view.
      this.startX = detector.focusX;
      this.startY = detector.focusY;
      this.lastVector.set(detector.currentSpanVector);
   }
}
