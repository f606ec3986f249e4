/*
 * Drives two seek bars of BlendEditorActivity2 through that activity's static fields. Action 0
 * treats progress as a blur radius and reapplies the blur mask to the original bitmap on every
 * change. Any other action maps progress to the overlay's alpha in reverse. When the user releases
 * either bar while the stored "tut" preference equals 3, the tutorial advances: hint texts are
 * swapped, six buttons are disabled, a MultiTouchListener is set on the first panel, and "tut" is
 * committed as 4. The activity's static views must be assigned before either callback fires.
 */
package app.editor.click;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

import app.widget.MultiTouchListener;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;

// ── SeekBar listener ───────────────────────────────────────────────────────────
public final class BlendSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BlendEditorActivity2 editor;
    /**
     * Selects blur handling (0) or alpha handling (anything else) in both callbacks.
     */
    public final int action;

    public BlendSeekBarListener(BlendEditorActivity2 editor, int action) {
        this.editor = editor;
        this.action = action;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
       switch (action)
       {
           // Progress 0 is raised to radius 1, so the blur call, the content description and
           // blurRadius never see zero. From 1 up, progress is used as is: 0 gives 1, 1 gives 1,
           // 25 gives 25.
           case 0:
               if(progress == 0)
               {
                   // Each change blurs the untouched original bitmap, not the currently shown
                   // image, so dragging back and forth does not stack blur on blur.
                   BlendEditorActivity2.overlayImageView.setImageBitmap( BlendEditorActivity2.applyBlurMask(BlendEditorActivity2.originalBitmap, 0x1) );
                   BlendEditorActivity2.overlayImageView.setContentDescription("1");
                   editor.blurRadius = 0x1;
               }
               else
               {
                   BlendEditorActivity2.overlayImageView.setImageBitmap( BlendEditorActivity2.applyBlurMask(BlendEditorActivity2.originalBitmap, progress) );
                   // The current radius is also kept as text in the view's content description,
                   // matching blurRadius.
                   BlendEditorActivity2.overlayImageView.setContentDescription("" + progress);
                   editor.blurRadius = progress;
               }
               break;
           default:
               // Reversed so that a fuller bar means a more transparent overlay: with a max of
               // 255, progress 0 gives alpha 255 (opaque) and progress 255 gives 0.
               int reverseProgress = BlendEditorActivity2.alphaSeekBar.getMax() - progress;
               // The overlay view is set to null when the editor is cleared, so alpha changes are
               // skipped until a new overlay exists.
               if (BlendEditorActivity2.overlayImageView != null) {
                   BlendEditorActivity2.overlayImageView.setImageAlpha(reverseProgress);
               }
               break;
       }
    }

    /**
     * Nothing is needed when a drag begins; all work happens on change and on release.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
       switch (action)
       {
           case 0:
               // The default of 9 means a missing key never equals 3, so this step runs only after
               // "tut" was set to 3 elsewhere.
               if(BlendEditorActivity2.preferences.getInt("tut",9) == 3)
               {
                   BlendEditorActivity2.hintTextTwo.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextSix.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextOne.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextFive.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextEight.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextNine.setVisibility(View.VISIBLE);
                   BlendEditorActivity2.hintTextFour.setVisibility(View.VISIBLE);
                   BlendEditorActivity2.hintTextThree.setVisibility(View.VISIBLE);

                   BlendEditorActivity2.stepOneButton.setEnabled(false);
                   BlendEditorActivity2.stepTwoButton.setEnabled(false);
                   BlendEditorActivity2.saveButton.setEnabled(false);
                   BlendEditorActivity2.applyButton.setEnabled(false);
                   BlendEditorActivity2.toolButtonOne.setEnabled(false);
                   BlendEditorActivity2.toolButtonTwo.setEnabled(false);

                   // The only difference from the other branch is the index given to
                   // MultiTouchListener: 5 here, 7 there.
                   BlendEditorActivity2.panelLayoutOne.setOnTouchListener(new MultiTouchListener(5, this));

                   SharedPreferences.Editor tutorial_editor = BlendEditorActivity2.preferences.edit();
                   // Writing 4 makes this step happen once. commit writes synchronously, so the
                   // next getInt already sees 4.
                   tutorial_editor.putInt("tut",4);
                   tutorial_editor.commit();
               }
               break;
           default:
               if(BlendEditorActivity2.preferences.getInt("tut",9) == 3)
               {
                   BlendEditorActivity2.hintTextTwo.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextSix.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextOne.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextFive.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextEight.setVisibility(View.GONE);
                   BlendEditorActivity2.hintTextNine.setVisibility(View.VISIBLE);
                   BlendEditorActivity2.hintTextFour.setVisibility(View.VISIBLE);
                   BlendEditorActivity2.hintTextThree.setVisibility(View.VISIBLE);

                   BlendEditorActivity2.stepOneButton.setEnabled(false);
                   BlendEditorActivity2.stepTwoButton.setEnabled(false);
                   BlendEditorActivity2.saveButton.setEnabled(false);
                   BlendEditorActivity2.applyButton.setEnabled(false);
                   BlendEditorActivity2.toolButtonOne.setEnabled(false);
                   BlendEditorActivity2.toolButtonTwo.setEnabled(false);

                   BlendEditorActivity2.panelLayoutOne.setOnTouchListener(new MultiTouchListener(7, this));

                   SharedPreferences.Editor tutorial_editor = BlendEditorActivity2.preferences.edit();
                   tutorial_editor.putInt("tut",4);
                   tutorial_editor.commit();
               }
               break;
       }
    }
}
