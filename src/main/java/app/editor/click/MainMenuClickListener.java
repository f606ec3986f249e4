/*
 * Dispatches the launcher screen's menu taps by the id fixed at construction. Id 0 deletes the
 * cached gallery image and opens the blend editor. Id 1 opens the gallery, or an empty-gallery
 * screen when the app's Pictures folder lists no images, and id 2 opens the privacy policy. Each
 * of these three finishes the launcher after starting the next screen. Ids 3 and 4 build share and
 * more-apps dialogs into the activity's exitDialogBuilder, whose buttons get ShareDialogListener
 * or RateDialogClickListener holding this listener. Any other id shows the rate dialog.
 */
package app.editor.click;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.Tg;

import java.io.File;
import java.io.IOException;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActivityMain_Launcher;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.EmptyGalleryActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.GalleryActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PrivacyPolicy;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;
import rate.RateDialog;

public final class MainMenuClickListener implements View.OnClickListener {
   public final int id; // Switch variant
   public final ActivityMain_Launcher activity;

   public MainMenuClickListener(ActivityMain_Launcher activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.id;
      ActivityMain_Launcher main = this.activity;
      switch (mode) {
         case 0:
            // Remove the cached gallery image before opening the editor
            String cachePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                  + "/" + BaseApplication.appFolderName
                  + "/cachefile/" + BaseApplication.tempGalleryFileName;
            // Deletion goes through a shell rm, which is waited for. An IOException from exec, or an
            // interrupted wait, is ignored and the editor opens regardless.
            if (new File(cachePath).exists()) {
               String command = Tg.k("rm -r ", cachePath);
               Runtime runtime = Runtime.getRuntime();

               try {
                  // waitFor blocks this click handler until the rm process exits, so the existence
                  // check below sees the result.
                  runtime.exec(command).waitFor();
               } catch (IOException | InterruptedException ignored) {
               }
            }

            // A file still present after rm is only logged.
            if (new File(cachePath).exists()) {
               Log.d("EXUIIT", "UNSUCCESSFUL");
            }

            main.startActivity(new Intent(main, BlendEditorActivity2.class));
            main.finish();
            return;
         case 1:
            Intent intent;
            // Both sides of the version check run the same folder test and open the same screens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0+
               File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                     + "/" + BaseApplication.appFolderName);
               if (folder.exists()) { // Folder exists
                  // listFiles returns null if the path is not a readable directory, which opens
                  // the empty screen too. Only the pictures that the gallery lists count, so a
                  // folder holding only the cachefile subfolder opens EmptyGalleryActivity.
                  File[] files = folder.listFiles(new ImageFileFilter());
                  if (files != null && files.length != 0) { // Non-empty folder
                     intent = new Intent(main, GalleryActivity.class);

                     main.startActivity(intent);
                     main.finish();
                     return;
                  }
               }

               // Reached when the folder is missing or holds no matching images.
               intent = new Intent(main, EmptyGalleryActivity.class);

               main.startActivity(intent);
               main.finish();
               return;
            }

            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                  + "/" + BaseApplication.appFolderName);
            if (folder.exists()) { // Folder exists
               File[] files = folder.listFiles(new ImageFileFilter());
               if (files != null && files.length != 0) { // Non-empty folder
                  intent = new Intent(main, GalleryActivity.class);

                  main.startActivity(intent);
                  main.finish();
                  return;
               }
            }

            intent = new Intent(main, EmptyGalleryActivity.class);

            main.startActivity(intent);
            main.finish();
            return;
         case 2:
            main.startActivity(new Intent(main, PrivacyPolicy.class));
            main.finish();
            return;
         case 3:
            try {
               // A new builder replaces the activity's exitDialogBuilder on every tap.
               main.exitDialogBuilder =
                     new AlertDialog.Builder(main, R.style.AlertDialogCustom);
               main.exitDialogBuilder.setMessage("Share Application to Friend & Family");
               main.exitDialogBuilder.setCancelable(true);
               main.exitDialogBuilder.setPositiveButton(
                     "Share",
                     new ShareDialogListener(this, 0));
               main.exitDialogBuilder.setNegativeButton(
                     "Cancel",
                     new ShareDialogListener(this, 1));
               AlertDialog dialog = main.exitDialogBuilder.create();
               dialog.show();
               // Button colours are set after show(), because the dialog's buttons are only built
               // then and getButton would return null earlier.
               dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(main.getResources().getColor(R.color.buttn_color));
               dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(main.getResources().getColor(R.color.buttn_color));
            } catch (Exception ignored) {
            }
            return;
         case 4:
            try {
               main.exitDialogBuilder =
                     new AlertDialog.Builder(main, R.style.AlertDialogCustom);
               main.exitDialogBuilder.setMessage("View Our More Apps in Google Play");
               main.exitDialogBuilder.setCancelable(true);
               main.exitDialogBuilder.setPositiveButton(
                     "Google Play",
                     new RateDialogClickListener(this, 0));
               main.exitDialogBuilder.setNegativeButton(
                     "Cancel",
                     new RateDialogClickListener(this, 1));
               AlertDialog dialog = main.exitDialogBuilder.create();
               dialog.show();
               dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(main.getResources().getColor(R.color.buttn_color));
               dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(main.getResources().getColor(R.color.buttn_color));
            } catch (Exception ignored) {
            }
            return;
         // Covers id 5 and every other id not handled above; the rate dialog gets the red_dark
         // colour.
         default:
            try {
               RateDialog.showRateDialog(main, main.getResources().getColor(R.color.red_dark));
            } catch (Exception ignored) {
            }
      }
   }
}
