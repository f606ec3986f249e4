/*
 * Serves the tool buttons of BlendEditorActivity2, picking the behaviour by the action index given
 * at construction. Actions 0 to 6 load fixed preview drawables, 7 toggles the tutorial layout, and
 * 10 opens a FontPickerDialog. Actions 8, 9 and 11 first delete three working files (the gallery
 * temp file, the camera temp file and the share path). They then launch the camera or an image
 * picker for a result with request codes 4, 1 and 3. Action 12 toggles the loading layout, and any
 * other index asks for confirmation before clearing the overlay through ClearOverlayListener.
 * Flags such as ready and tutorialHidden, and the hint views, are static fields of the editor
 * shared with the seek bar and dialog listeners.
 */
package app.editor.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.Tg;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import app.core.IndexedClickListener;
import app.dialog.FontPickerDialog;
import app.provider.FilePathStrategy;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity2;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.R;

// ── Click listener for BlendEditorActivity2, dispatched by action index ─────
public final class ToolClickListener implements View.OnClickListener {
    /**
     * Supplies the context for dialogs, toasts and launches, and receives pendingPath and the
     * activity results.
     */
    public final BlendEditorActivity2 editor;
    public final int action;

    public ToolClickListener(BlendEditorActivity2 editor, int action) {
        this.editor = editor;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action)
        {
            // Actions 0 to 6 differ only in the drawable, and the index order does not follow the
            // drawable numbering, so map buttons by resource rather than by index.
            case 0:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_9);
                break;

            case 1:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_10);
                break;

            case 2:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_11);
                break;

            case 3:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_1);
                break;

            case 4:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_2);
                break;

            case 5:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_5);
                break;

            case 6:
                BlendEditorActivity2.loadPreviewResource(editor, R.drawable.preview_12);
                break;

            case 7:
                // tutorialHidden mirrors the tutorial layout's visibility and must be updated with
                // it. Showing the tutorial also hides the loading layout and sets ready, the same
                // state action 12 checks.
                if(BlendEditorActivity2.tutorialHidden)
                {
                    BlendEditorActivity2.tutorialLayout.setVisibility(View.VISIBLE);
                    BlendEditorActivity2.tutorialHidden = false;
                    BlendEditorActivity2.loadingLayout.setVisibility(View.GONE);
                    BlendEditorActivity2.ready = true;
                }
                else
                {
                    BlendEditorActivity2.tutorialLayout.setVisibility(View.GONE);
                    BlendEditorActivity2.tutorialHidden = true;
                }
                // Runs in both branches, so the second hint is hidden whichever way the tutorial
                // toggles.
                BlendEditorActivity2.hintTextTwo.setVisibility(View.INVISIBLE);

                break;

            case 8:

                // Each of the three files gets up to three delete attempts: a plain delete, a
                // delete through the canonical path, and Context.deleteFile by bare name, which
                // targets a file of that name in the app's private files directory.
                // deleteMediaFile is then called for each file whether or not the earlier attempts
                // succeeded.
                try{
                    // The gallery temp file lives in the cachefile subfolder of the app folder
                    // under the public Pictures directory; the camera temp file below shares that
                    // folder.
                    File knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempCameraFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }

                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    // sharePath goes through Uri.parse, so either a plain path or a file URI
                    // yields a file system path here.
                    knownTempFile = new File(Uri.parse(BaseApplication.sharePath ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);
                }
                catch(IOException e){e.printStackTrace();}

                Intent cIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                // Kept on the editor because, with EXTRA_OUTPUT set, the camera's result intent
                // need not carry the image. It is the same camera temp path deleted above, so a
                // new capture takes its place.
                editor.pendingPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempCameraFileName ;
                File photoFile = new File(editor.pendingPath);
                // The camera writes through the provider into this folder, so it must exist.
                photoFile.getParentFile().mkdirs();

                // Build the content URI from the provider root that best contains the photo file
                FilePathStrategy strategy = FileProvider.a(editor,"androidx.multidex.provider");
                String canonicalPath;
                try {
                    // The canonical form resolves symbolic links and ".." segments, so the prefix
                    // test against provider roots below compares real locations.
                    canonicalPath = photoFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
                }
                Map.Entry bestRoot = null;
                // The longest matching root wins. With roots "/sdcard" and "/sdcard/Pictures" and
                // the file "/sdcard/Pictures/f.jpg", both are prefixes, and the longer
                // "/sdcard/Pictures" is chosen.
                for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String candidatePath = ((File) root.getValue()).getPath();
                    if (canonicalPath.startsWith(candidatePath)
                            && (bestRoot == null || candidatePath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                        bestRoot = root;
                    }
                }
                if (bestRoot == null) {
                    // Reached when no configured root contains the file; the exception is not
                    // caught here and leaves onClick.
                    throw new IllegalArgumentException(Tg.k("Failed to find configured root that contains ",
                            canonicalPath));
                }
                String rootPath = ((File) bestRoot.getValue()).getPath();
                boolean endsWithSlash = rootPath.endsWith("/");
                int rootLength = rootPath.length();
                // Skips the separator unless the root already ends in one. For root
                // "/sdcard/Pictures" (length 16) and the file above, the substring from 17 is
                // "f.jpg".
                String relativePath = canonicalPath.substring(!endsWithSlash ? rootLength + 1 : rootLength);
                // The root's key becomes the first path segment, and the relative path is encoded
                // with "/" kept: key "pics" and relative path "a b/f.jpg" give "pics/a%20b/f.jpg".
                String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");

                // The authority comes from the same strategy that supplied the roots, so the
                // content URI points back to that provider.
                Uri contentUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();

                cIntent.putExtra(MediaStore.EXTRA_OUTPUT,contentUri);

                // Request code 4 marks this result as a camera capture, distinct from the picker
                // codes 1 and 3.
                editor.startActivityForResult(cIntent,4);

                break;

            // Same file cleanup as action 11, but this branch also resets the loading and tutorial
            // state and requests code 1 instead of 3.
            case 9:
                BlendEditorActivity2.loadingLayout.setVisibility(View.GONE);
                BlendEditorActivity2.ready = true;
                BlendEditorActivity2.tutorialLayout.setVisibility(View.GONE);
                BlendEditorActivity2.tutorialHidden = true;

                // Clear the cache files
                try{
                    File knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempCameraFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }

                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    knownTempFile = new File(Uri.parse(BaseApplication.sharePath ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);
                }
                catch(IOException e){e.printStackTrace();}

                // The picker opens only when external storage is mounted; otherwise the click ends
                // after the deletions, with no message.
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                {
                    Intent photoPickerIntent = new Intent();
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.setAction(Intent.ACTION_PICK);

                    Intent chooser = Intent.createChooser(photoPickerIntent, editor.getApplicationContext().getString(R.string.ui_image));

                    editor.startActivityForResult(chooser, 1);
                }
                break;

            case 10:
                // The dialog starts at editor.selectedIndex and reports the choice through an
                // IndexedClickListener with index 23.
                FontPickerDialog dialog = new FontPickerDialog(editor, editor.selectedIndex, new IndexedClickListener(23, this));
                dialog.dialog.show();
                break;

            case 11:
                // Delete the cache files before picking an image
                try{
                    File knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    knownTempFile = new File(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempCameraFileName ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }

                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);

                    knownTempFile = new File(Uri.parse(BaseApplication.sharePath ).getPath());
                    knownTempFile.delete();

                    if(knownTempFile.exists()){

                        knownTempFile.getCanonicalFile().delete();

                        if(knownTempFile.exists()){

                            editor.getApplicationContext().deleteFile(knownTempFile.getName());
                        }
                    }
                    BlendEditorActivity2.deleteMediaFile(editor,knownTempFile);
                }
                catch(IOException e){e.printStackTrace();}

                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                {
                    Intent photoPickerIntent = new Intent();
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.setAction(Intent.ACTION_PICK);
                    Intent chooser = Intent.createChooser(photoPickerIntent, editor.getApplicationContext().getString(R.string.ui_image));

                    editor.startActivityForResult(chooser, 3);
                }
                break;

            case 12:
                // There are three outcomes: with no overlay, only a warning toast; when ready, the
                // loading layout is shown, ready is cleared and the tutorial is hidden; otherwise
                // the loading layout is hidden and ready is set again. Repeated taps with an
                // overlay therefore alternate.
                if(BlendEditorActivity2.overlayImageView == null){
                    int duration = Toast.LENGTH_LONG;
                    String stringWarning = editor.getResources().getString(R.string.generic_warning).toString();
                    Toast.makeText(editor.getApplicationContext(), stringWarning, duration).show();
                }
                else if(BlendEditorActivity2.ready){
                    BlendEditorActivity2.loadingLayout.setVisibility(View.VISIBLE);
                    BlendEditorActivity2.ready = false;
                    BlendEditorActivity2.tutorialLayout.setVisibility(View.GONE);
                    BlendEditorActivity2.tutorialHidden = true;
                }
                else{
                    BlendEditorActivity2.loadingLayout.setVisibility(View.GONE);
                    BlendEditorActivity2.ready = true;
                }

                // Checked after any of the three outcomes, including the no-overlay warning. A
                // stored "tut" of 2 reveals the fifth hint, and the default of 9 keeps it hidden
                // when the key is missing.
                if(BlendEditorActivity2.preferences.getInt("tut",9) == 2)
                {
                    BlendEditorActivity2.hintTextFive.setVisibility(View.VISIBLE);
                }

                break;

            // Any index other than 0 to 12 opens the clear-all confirmation.
            default:
                AlertDialog alertDialog = new AlertDialog.Builder(editor).create();
                alertDialog.setTitle(editor.getResources().getString(R.string.clear_all));
                alertDialog.setMessage(editor.getResources().getString(R.string.delete_clear_alert));



                // The positive button clears the overlay (ClearOverlayListener action 0), and the
                // second button below only closes the dialog (action 1).
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, editor.getResources().getString(R.string.new_overlay_replace), new ClearOverlayListener(this, 0));

                alertDialog.setButton2(editor.getResources().getString(R.string.ui_back), new ClearOverlayListener(this, 1));

                alertDialog.show();
                break;
        }
    }
}
