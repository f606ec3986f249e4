/*
 * Routes touch events for several editing screens through one listener class. The type code fixed
 * at construction chooses the behaviour and the class that the target is cast to. Most codes
 * implement press-and-hold comparison: on finger down an image is swapped or a view is shown, and
 * on finger up it is restored. Codes 5 and 7 unlock a step's controls, hide its hints, show the
 * second panel and install another instance with code 4 or 6 on that panel, which hides the panel
 * on its next touch. A target that does not match the code fails with ClassCastException.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.g5;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;

import touch.TouchHolder;

public final class MultiTouchListener implements View.OnTouchListener {
  // Selects which screen's touch behaviour this listener handles
  public final int type;
  /**
   * The current type code casts this object to its screen class. Codes 4 to 7 never read it and
   * act on static views of BlendEditorActivity2 instead.
   */
  public final Object target;

  public MultiTouchListener(int mode, Object targetObject) {
      this.type = mode;
      this.target = targetObject;
  }


  /**
   * Returning true consumes the event, so the view keeps receiving the rest of the gesture and the
   * up branch can restore the original state. Codes 0 and 1 return false so the view's own touch
   * handling still runs.
   */
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    int mode = this.type;
    Object targetObject = this.target;

    switch (mode) {
      case 0: {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates are relative to the view and are checked against the popup's size. A down at
        // (10, 10) on a showing 200 by 100 popup posts the runnable, while a down at (250, 10), or
        // any down while the popup is hidden, posts nothing.
        if (action == MotionEvent.ACTION_DOWN) {
          PopupController popupController = (PopupController) targetObject;
          PopupWindow popup = popupController.popup;
          if (popup != null && popup.isShowing() && x >= 0 && x < popupController.popup.getWidth() && y >= 0 && y < popupController.popup.getHeight()) {
            // The runnable fires only if the finger stays down for 250 ms, because the up branch
            // removes it; a release after 100 ms cancels it.
            popupController.handler.postDelayed(popupController.pendingRunnable, 250L);
            return false;
          }
        }

        if (action == MotionEvent.ACTION_UP) {
          PopupController popupController = (PopupController) targetObject;
          popupController.handler.removeCallbacks(popupController.pendingRunnable);
          return false;
        }
        // Other actions, such as move, leave the switch and return false.
        break;
      }
      case 1: {
        TouchHolder touchHolder = (TouchHolder) targetObject;
        g5 touchTracker = touchHolder.touchTracker;
        // A null tracker skips forwarding, but the method still returns false.
        if (touchTracker != null) {
          touchTracker.b.a(event);
        }

        return false;
      }
      case 2: {
        FilterEditorActivity filterEditor = (FilterEditorActivity) targetObject;
        // Actions other than down and up leave the visibility unchanged but are still consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          filterEditor.previewImage.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          filterEditor.previewImage.setVisibility(View.INVISIBLE);
        }

        return true;
      }
      case 3: {
        BlendEditorActivity blendEditor = (BlendEditorActivity) targetObject;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          blendEditor.previewImage.setImageBitmap(blendEditor.sourceBitmap);
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          blendEditor.previewImage.setImageBitmap(blendEditor.blendedBitmap);
          return true;
        }

        return true;
      }
      // Installed by code 5: any touch on the second panel hides it again.
      case 4:
        BlendEditorActivity2.panelLayoutTwo.setVisibility(View.GONE);
        return true;
      // This runs on every event of the gesture, not only on down. The same state is therefore set
      // repeatedly, and each time a new code 4 listener replaces the previous one.
      case 5:
        BlendEditorActivity2.stepOneButton.setEnabled(true);
        BlendEditorActivity2.stepTwoButton.setEnabled(true);
        BlendEditorActivity2.saveButton.setEnabled(true);
        BlendEditorActivity2.applyButton.setEnabled(true);
        BlendEditorActivity2.toolButtonOne.setEnabled(true);
        BlendEditorActivity2.toolButtonTwo.setEnabled(true);
        BlendEditorActivity2.hintTextTwo.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextSix.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextOne.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextFive.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextNine.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextFour.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextThree.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextEight.setVisibility(View.GONE);
        BlendEditorActivity2.panelLayoutOne.setVisibility(View.GONE);
        BlendEditorActivity2.panelLayoutTwo.setVisibility(View.VISIBLE);
        BlendEditorActivity2.hintTextSeven.setVisibility(View.VISIBLE);
        BlendEditorActivity2.panelLayoutTwo.setOnTouchListener(new MultiTouchListener(4, this));
        return true;
      case 6:
        BlendEditorActivity2.panelLayoutTwo.setVisibility(View.GONE);
        return true;
      // Same steps as code 5, except that the panel receives a code 6 listener.
      case 7:
        BlendEditorActivity2.stepOneButton.setEnabled(true);
        BlendEditorActivity2.stepTwoButton.setEnabled(true);
        BlendEditorActivity2.saveButton.setEnabled(true);
        BlendEditorActivity2.applyButton.setEnabled(true);
        BlendEditorActivity2.toolButtonOne.setEnabled(true);
        BlendEditorActivity2.toolButtonTwo.setEnabled(true);
        BlendEditorActivity2.hintTextTwo.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextSix.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextOne.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextFive.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextNine.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextFour.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextThree.setVisibility(View.GONE);
        BlendEditorActivity2.hintTextEight.setVisibility(View.GONE);
        BlendEditorActivity2.panelLayoutOne.setVisibility(View.GONE);
        BlendEditorActivity2.panelLayoutTwo.setVisibility(View.VISIBLE);
        BlendEditorActivity2.hintTextSeven.setVisibility(View.VISIBLE);
        BlendEditorActivity2.panelLayoutTwo.setOnTouchListener(new MultiTouchListener(6, this));
        return true;
      // The up branch restores the static bitmap of BlendEditorActivity3 rather than a field of
      // the instance.
      case 8: {
        BlendEditorActivity3 blendEditor = (BlendEditorActivity3) targetObject;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          blendEditor.previewImage.setImageBitmap(blendEditor.bitmap);
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          blendEditor.previewImage.setImageBitmap(BlendEditorActivity3.originalBitmap);
          return true;
        }

        return true;
      }
      case 9: {
        BorderActivity borderActivity = (BorderActivity) targetObject;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          borderActivity.previewImage.setImageBitmap(borderActivity.sourceBitmap);
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          borderActivity.previewImage.setImageBitmap(borderActivity.bitmap);
          return true;
        }

        return true;
      }
      case 10: {
        FilterActivity filterActivity = (FilterActivity) targetObject;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          filterActivity.imageView.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          filterActivity.imageView.setVisibility(View.INVISIBLE);
        }

        return true;
      }
      // Any code outside 0 to 10 lands here and requires a BlendEditorActivity4 target.
      default: {
        BlendEditorActivity4 blendEditor = (BlendEditorActivity4) targetObject;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          blendEditor.mainImage.setImageBitmap(blendEditor.sourceBitmap);
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          blendEditor.mainImage.setImageBitmap(blendEditor.originalBitmap);
          return true;
        }

        return true;
      }

    }

    // Reached only from code 0 when the action was not handled above.
    return false;
  }
}
