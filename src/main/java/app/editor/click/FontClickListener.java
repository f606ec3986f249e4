/*
 * Handles taps in FontPickerActivity, choosing the action by the index fixed at construction.
 * Index 0 snapshots the preview layout into ImagePreviewActivity's static fields and closes the
 * picker. Index 9 closes without saving. Indexes 1 to 8 and 10 to 16 set one of the activity's
 * preloaded typefaces on the preview text, and any other index opens a FontPickerDialog.
 */
package app.editor.click;

import android.graphics.Bitmap;
import android.view.View;

import app.core.IndexedClickListener;
import app.dialog.FontPickerDialog;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FontPickerActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ImagePreviewActivity;

public final class FontClickListener implements View.OnClickListener {
   public final int index;
   public final FontPickerActivity editor;

   public FontClickListener(FontPickerActivity editor, int index) {
      this.index = index;
      this.editor = editor;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      FontPickerActivity activity = this.editor;
      switch (index) {
         case 0:
            // The drawing cache has to be on to read the rendered layout; createBitmap copies it,
            // so the bitmap stays valid after disabling the cache frees it.
            activity.previewLayout.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(activity.previewLayout.getDrawingCache());
            activity.previewLayout.setDrawingCacheEnabled(false);
            ImagePreviewActivity.previewView.setImageBitmap(bitmap);
            // imagePath receives the preview's text string, and fontTypeface its current typeface,
            // for ImagePreviewActivity to use.
            ImagePreviewActivity.imagePath = activity.previewText.getText().toString();
            ImagePreviewActivity.fontTypeface = activity.previewText.getTypeface();
            activity.finish();
            break;
         case 1:
            activity.previewText.setTypeface(activity.gingerbreadFont);
            break;
         case 2:
            activity.previewText.setTypeface(activity.kingthingsChristmasFont);
            break;
         case 3:
            activity.previewText.setTypeface(activity.kingthingsEggypegFont);
            break;
         case 4:
            activity.previewText.setTypeface(activity.caneFont);
            break;
         case 5:
            activity.previewText.setTypeface(activity.mountainsFont);
            break;
         case 6:
            activity.previewText.setTypeface(activity.pwHappyFont);
            break;
         case 7:
            activity.previewText.setTypeface(activity.santaFont);
            break;
         case 8:
            activity.previewText.setTypeface(activity.scarsFont);
            break;
         case 9:
            // Closes the picker without copying anything to ImagePreviewActivity.
            activity.finish();
            break;
         case 10:
            activity.previewText.setTypeface(activity.austieFont);
            break;
         case 11:
            activity.previewText.setTypeface(activity.beyondFont);
            break;
         case 12:
            activity.previewText.setTypeface(activity.snowFont);
            break;
         case 13:
            activity.previewText.setTypeface(activity.christmasEveFont);
            break;
         case 14:
            activity.previewText.setTypeface(activity.ligtnessFont);
            break;
         case 15:
            activity.previewText.setTypeface(activity.dickensianFont);
            break;
         case 16:
            activity.previewText.setTypeface(activity.frostyFont);
            break;
         // Every index outside 0 to 16 ends here; the dialog starts from
         // ImagePreviewActivity.backgroundColor and gets an IndexedClickListener wrapping this
         // listener.
         default:
            (new FontPickerDialog(activity, ImagePreviewActivity.backgroundColor, new IndexedClickListener(24, this))).dialog.show();
      }
   }
}
