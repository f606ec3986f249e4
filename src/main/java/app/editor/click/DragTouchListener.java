/*
 * Lets a view be dragged with one finger while a TransformGestureDetector handles multi-finger
 * scale and rotation through a TransformListener, which reads this object's enable flags and scale
 * limits. Each touch event goes to the detector first and then to the single-pointer drag: DOWN
 * records the tracked pointer and its position, MOVE shifts the view by the finger's offset from
 * that point unless the detector reports a gesture in progress, POINTER_UP hands tracking to
 * another finger, and UP or CANCEL clears it. Kind 0 also makes the touched overlay the editor's
 * current one, syncing static fields of BlendEditorActivity2.
 */
package app.editor.click;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;

public final class DragTouchListener implements View.OnTouchListener {
   public float lastX; // Last touch X-coordinate
   public float lastY; // Last touch Y-coordinate
   public final int kind; // Variant selector
   public final boolean rotateEnabled; // Enable rotation
   public final boolean translateEnabled; // Enable translation
   public final boolean scaleEnabled; // Enable scaling
   public final float minScale; // Minimum allowed scale
   public final float maxScale;
   /**
    * -1 means no pointer is tracked, so MOVE events find no index and leave the view where it is.
    */
   public int pointerId; // ID of the active touch pointer
   /**
    * Its inProgress flag is what stops one-finger dragging while a pinch or rotate is being
    * applied.
    */
   public final TransformGestureDetector gestureDetector;

   /**
    * Kind 1 gets a TransformListener in mode 1, which moves the view through translateViewVariant;
    * every other kind gets mode 0. Limits and flags are the same either way: all transforms on,
    * scale kept within 0.5 to 10.
    */
   public DragTouchListener(int kind) {
      this.kind = kind;
      if (kind != 1) {
         this.rotateEnabled = true;
         this.translateEnabled = true;
         this.scaleEnabled = true;
         this.minScale = 0.5F;
         this.maxScale = 10.0F;
         this.pointerId = -1;
         this.gestureDetector = new TransformGestureDetector(new TransformListener(this)); // Standard detector
         return;
      }
      this.rotateEnabled = true;
      this.translateEnabled = true;
      this.scaleEnabled = true;
      this.minScale = 0.5F;
      this.maxScale = 10.0F;
      this.pointerId = -1;
      this.gestureDetector = new TransformGestureDetector(new TransformListener(this, null)); // Variant detector
   }

   /**
    * dx and dy are in the view's own coordinates, so they are mapped through its matrix before
    * being added to the translation. Example: with the view scaled by 2, dx 10 moves it 20 pixels;
    * with it rotated 90 degrees, (10, 0) becomes (0, 10).
    */
   public static void translateView(View target, float dx, float dy) {
      float[] vector = {dx, dy};
      target.getMatrix().mapVectors(vector);
      target.setTranslationX(target.getTranslationX() + vector[0]);
      target.setTranslationY(target.getTranslationY() + vector[1]);
   }

   /**
    * Same computation as translateView; it is the one called for kind 1 and by TransformListener
    * in mode 1.
    */
   public static void translateViewVariant(View target, float dx, float dy) {
      float[] vector = {dx, dy};
      target.getMatrix().mapVectors(vector);
      target.setTranslationX(target.getTranslationX() + vector[0]);
      target.setTranslationY(target.getTranslationY() + vector[1]);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int newIndex = 0;
      switch (this.kind) {
         // ── Variant 0: selects the touched overlay in the editor, then drags it ──
         case 0:
            // The detector sees the event before the drag code, so inProgress is already current
            // when MOVE checks it.
            this.gestureDetector.onTouchEvent(view, event);
            if (this.translateEnabled) {
               view.bringToFront();
               // The touched view must be a RelativeLayout whose child 0 is the base image and
               // child 1 the overlay; a different layout throws ClassCastException. This sync runs
               // on every event of the gesture, not only DOWN.
               ViewGroup group = (RelativeLayout) view;
               ImageView overlayView = BlendEditorActivity2.overlayImageView = (ImageView) group.getChildAt(1);
               ImageView baseView = (ImageView) group.getChildAt(0);
               ProgressBar opacityBar = BlendEditorActivity2.alphaSeekBar;
               // The opacity bar shows the inverse of the overlay's alpha: with a max of 255 and
               // an alpha of 200 its progress becomes 55.
               opacityBar.setProgress(opacityBar.getMax() - BlendEditorActivity2.overlayImageView.getImageAlpha());
               BlendEditorActivity2.originalBitmap = ((BitmapDrawable) baseView.getDrawable()).getBitmap();
               // The overlay's content description must hold an integer string; anything else
               // makes parseInt throw.
               BlendEditorActivity2.blurSeekBar.setProgress(Integer.parseInt((String) overlayView.getContentDescription()));
               BlendEditorActivity2.panelLayoutOne.setVisibility(View.VISIBLE);
               BlendEditorActivity2.loadingLayout.setVisibility(View.VISIBLE);
               BlendEditorActivity2.ready = Boolean.FALSE;
               BlendEditorActivity2.tutorialLayout.setVisibility(View.GONE);
               BlendEditorActivity2.tutorialHidden = Boolean.TRUE;
               // Advance the tutorial from step 2 to step 3
               if (BlendEditorActivity2.preferences.getInt("tut", 0) == 2) {
                  BlendEditorActivity2.hintTextEight.setVisibility(View.VISIBLE);
                  BlendEditorActivity2.hintTextOne.setVisibility(View.GONE);
                  BlendEditorActivity2.hintTextFive.setVisibility(View.GONE);
                  SharedPreferences.Editor editor = BlendEditorActivity2.preferences.edit();
                  editor.putInt("tut", 3);
                  editor.commit();
               }
               int action = event.getAction();
               // getActionMasked() is already action & 0xff, so the extra & leaves it unchanged.
               int maskedAction = event.getActionMasked() & action;
               float y;
               // ACTION_DOWN is handled by the else branch, which records the first pointer.
               if (maskedAction != MotionEvent.ACTION_DOWN) {
                  if (maskedAction == MotionEvent.ACTION_UP) {
                     this.pointerId = -1;
                     return true;
                  }
                  if (maskedAction == MotionEvent.ACTION_MOVE) {
                     // An index of -1 means the tracked pointer is not in this event, so the move
                     // is skipped.
                     int pointerIndex = event.findPointerIndex(this.pointerId);
                     if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float moveY = event.getY(pointerIndex);
                        // During a pinch, TransformListener moves the view by the focus point, so
                        // dragging here would move it twice.
                        if (!this.gestureDetector.inProgress) {
                           translateView(view, x - this.lastX, moveY - this.lastY);
                           return true;
                        }
                     }
                     return true;
                  }
                  if (maskedAction == MotionEvent.ACTION_CANCEL) {
                     this.pointerId = -1;
                     return true;
                  }
                  if (maskedAction != MotionEvent.ACTION_POINTER_UP) {
                     return true;
                  }
                  // Bits 8 to 15 of the action hold the index of the pointer that went up.
                  int upIndex = (action & 0xff00) >> 8;
                  if (event.getPointerId(upIndex) != this.pointerId) {
                     return true;
                  }
                  // If the tracked finger at index 0 lifts, tracking moves to index 1; if it was
                  // at a higher index, newIndex stays 0.
                  if (upIndex == 0) {
                     newIndex = 1;
                  }
                  // The reference point is reset to the remaining finger so the next MOVE doesn't
                  // jump by the gap between the two fingers.
                  this.lastX = event.getX(newIndex);
                  y = event.getY(newIndex);
               } else {
                  this.lastX = event.getX();
                  y = event.getY();
               }
               this.lastY = y;
               // On DOWN newIndex is still 0, so the first pointer becomes the tracked one.
               this.pointerId = event.getPointerId(newIndex);
            }
            return true;

         // ── Variant 1: drag only ─────────────────────
         default:
            // Kind 1 and every other non-zero kind drag the view only, without touching editor
            // state.
            this.gestureDetector.onTouchEvent(view, event);
            if (this.translateEnabled) {
               int action = event.getAction();
               int maskedAction = event.getActionMasked() & action;
               float y;
               if (maskedAction != MotionEvent.ACTION_DOWN) {
                  if (maskedAction == MotionEvent.ACTION_UP) {
                     this.pointerId = -1;
                     return true;
                  }
                  if (maskedAction == MotionEvent.ACTION_MOVE) {
                     int pointerIndex = event.findPointerIndex(this.pointerId);
                     if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float moveY = event.getY(pointerIndex);
                        if (!this.gestureDetector.inProgress) {
                           translateViewVariant(view, x - this.lastX, moveY - this.lastY);
                           return true;
                        }
                     }
                     return true;
                  }
                  if (maskedAction == MotionEvent.ACTION_CANCEL) {
                     this.pointerId = -1;
                     return true;
                  }
                  if (maskedAction != MotionEvent.ACTION_POINTER_UP) {
                     return true;
                  }
                  int upIndex = (action & 0xff00) >> 8;
                  if (event.getPointerId(upIndex) != this.pointerId) {
                     return true;
                  }
                  if (upIndex == 0) {
                     newIndex = 1;
                  }
                  this.lastX = event.getX(newIndex);
                  y = event.getY(newIndex);
               } else {
                  this.lastX = event.getX();
                  y = event.getY();
               }
               this.lastY = y;
               this.pointerId = event.getPointerId(newIndex);
            }
            return true;
      }
   }
}
