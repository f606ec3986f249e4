/*
 * An editing screen that loads a base photo and stacks cropped images on it as layers with
 * feathered edges. It also moves a first-run tutorial forward through the "tut" preference. A
 * picked or captured image comes back through onActivityResult. It is copied by ImageScaler to one
 * cache file, then either shown as the base photo or sent to CropInputActivity. The crop result
 * returns under request 5 and becomes a layer through addOverlayLayer. Views, seek bars and
 * preferences sit in static fields that the listener classes receive through this activity. The
 * tutorial step only moves forward, from 0 to 1 when a base photo loads and from 1 to 2 when the
 * first layer is added.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import binding.ButtonBinder;

import app.editor.click.ToolClickListener;
import app.editor.click.ExitDialogListener;
import app.editor.click.BlendSeekBarListener;
import app.editor.click.DragTouchListener;
import app.editor.click.BaseApplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Tg;

import java.io.File;

import util.ImageScaler;

/**
 * Many fields are static, so they belong to the class and not to one instance; a second instance
 * of this screen would overwrite the same views, seek bars and preferences that the first one
 * uses.
 */
public class BlendEditorActivity2 extends Activity {
   public static Button applyButton;
   public Button backButton;
   public RelativeLayout canvasLayout;
   public Button cropButton;
   /**
    * The base photo after scaleToScreen; previewImageView shows it and previewLayout is sized to
    * its width and height, so the two are replaced together each time it changes.
    */
   public Bitmap currentBitmap;
   public Button effectButton1;
   public Button effectButton10;
   public Button effectButton11;
   public Button effectButton12;
   public Button effectButton13;
   public Button effectButton14;
   public Button effectButton15;
   public Button effectButton16;
   public Button effectButton17;
   public Button effectButton18;
   public Button effectButton19;
   public Button effectButton2;
   public Button effectButton20;
   public Button effectButton21;
   public Button effectButton22;
   public Button effectButton23;
   public Button effectButton24;
   public Button effectButton25;
   public Button effectButton26;
   public Button effectButton27;
   public Button effectButton28;
   public Button effectButton29;
   public Button effectButton3;
   public Button effectButton30;
   public Button effectButton31;
   public Button effectButton32;
   public Button effectButton33;
   public Button effectButton34;
   public Button effectButton35;
   public Button effectButton36;
   public Button effectButton37;
   public Button effectButton38;
   public Button effectButton39;
   public Button effectButton4;
   public Button effectButton40;
   public Button effectButton41;
   public Button effectButton42;
   public Button effectButton43;
   public Button effectButton44;
   public Button effectButton45;
   public Button effectButton46;
   public Button effectButton47;
   public Button effectButton48;
   public Button effectButton49;
   public Button effectButton5;
   public Button effectButton50;
   public Button effectButton51;
   public Button effectButton52;
   public Button effectButton53;
   public Button effectButton54;
   public Button effectButton55;
   public Button effectButton56;
   public Button effectButton57;
   public Button effectButton58;
   public Button effectButton59;
   public Button effectButton6;
   public Button effectButton60;
   public Button effectButton61;
   public Button effectButton62;
   public Button effectButton63;
   public Button effectButton64;
   public Button effectButton65;
   public Button effectButton7;
   public Button effectButton8;
   public Button effectButton9;
   /**
    * The hint texts and the step, save, apply and tool buttons are switched together by the
    * tutorial branches in onCreate, onActivityResult and the two file-based base-photo loaders.
    */
   public static TextView hintTextEight;
   public static TextView hintTextFive;
   public static TextView hintTextFour;
   public static TextView hintTextNine;
   public static TextView hintTextOne;
   public static TextView hintTextSeven;
   public static TextView hintTextSix;
   public static TextView hintTextThree;
   public static TextView hintTextTwo;
   public ImageView previewImageView;
   /**
    * Opacity control with a range of 0 to 255, starting at 125, which is the same alpha
    * addOverlayLayer gives each new blurred layer.
    */
   public static SeekBar alphaSeekBar;
   /**
    * Source path read by loadExportedImage for request 4; the intent data is not used there, so
    * this field must already hold the file's path when that result arrives.
    */
   public String pendingPath;
   /**
    * Feather control; onCreate gives it a range of 0 to 300 at blurRadius, and addOverlayLayer
    * replaces both range and position for every new layer.
    */
   public static SeekBar blurSeekBar;
   public static RelativeLayout loadingLayout;
   public LinearLayout bottomPanelLayout;
   public static Bitmap originalBitmap;
   public static Bitmap overlayBitmap;
   public RelativeLayout overlayContainer;
   public static RelativeLayout panelLayoutOne;
   public static RelativeLayout panelLayoutTwo;
   /**
    * Default shared preferences; key "tut" holds the tutorial step 0, 1 or 2, and reads use 9 as
    * the default, which matches no branch, so a missing key leaves the buttons as the layout
    * defines them.
    */
   public static SharedPreferences preferences;
   public RelativeLayout previewLayout;
   public static Button saveButton;
   public Animation slideAnimation;
   public static Button stepOneButton;
   public static Button stepTwoButton;
   /**
    * Kept in a field so addOverlayLayer can detach the blur bar's listener and then reattach this
    * same instance around its own setMax and setProgress calls.
    */
   public BlendSeekBarListener seekListener;
   public int selectedIndex = -1;
   /**
    * Feather radius in pixels; 150 only seeds the blur bar in onCreate, after which each overlay
    * sets it to a sixth of its shorter side.
    */
   public int blurRadius = 150;
   public static Button toolButtonOne;
   public static Button toolButtonTwo;
   public TextView titleText;
   public static RelativeLayout tutorialLayout;
   public Button undoButton;
   public static ImageView overlayImageView;
   public static Boolean ready;
   /**
    * The chained assignment sets ready and then tutorialHidden, both to TRUE, when the class is
    * initialised; the file-based loaders set both true again after a photo loads.
    */
   public static Boolean tutorialHidden = ready = Boolean.TRUE;



    /**
     * Handles request 2: resolves the picked URI to a path, writes a copy of it through
     * ImageScaler to the fixed cache file, and opens the crop screen on that copy. If the save
     * throws, the method returns early.
     */
    public final void exportAndPreview(Intent data) {
        String path = getPathFromUri(data.getData());
        // The copy always goes to one fixed file name, so each pick replaces the previous one and
        // the crop screen reads whatever was written last.
        String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName;
        File folder = new File(Tg.n(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), BaseApplication.appFolderName, "/cachefile/"));
        String status;
        // mkdirs also creates any missing parent directories; its boolean result is only logged
        // and does not stop the method.
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            status = "Folder creation ".concat(folder.mkdirs() ? "success" : "failed");
        } else {
            status = "Folder already exists.";
        }
        Log.d("TAG", status);
        // Any older copy is removed first, so if the save below fails no earlier pick is left
        // behind at this path.
        if (new File(outputPath).exists()) new File(outputPath).delete();
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // On a failure nothing is saved to crop, and the crop screen is not opened.
            ImageScaler.saveScaledImage(metrics.widthPixels, path, outputPath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Request code 5 brings the crop result back to onActivityResult, which turns it into a
        // layer; the crop screen receives the cached file path under the "uri" extra.
        Intent intent = new Intent(this, CropInputActivity.class);
        intent.putExtra("uri", outputPath);
        startActivityForResult(intent, 5);
    }

    /**
     * Builds one overlay layer: a container holding the scaled image hidden and a feathered,
     * half-transparent copy, with a touch listener, appended to overlayContainer. It also resets
     * the blur bar to fit this layer's size.
     */
    public final void addOverlayLayer(Bitmap overlayBitmap) {
        // Scaling comes first, so the blur range and radius below are measured in displayed
        // pixels, not in the source bitmap's pixels.
        Bitmap scaledOverlay = scaleToScreen(overlayBitmap);
        RelativeLayout overlayLayout = new RelativeLayout(getApplicationContext());

        ImageView originalView = new ImageView(getApplicationContext());
        originalView.setImageBitmap(scaledOverlay);
        // The plain copy is added first and stays hidden, so each layer keeps the unblurred image
        // at child index 0 beside the feathered one at index 1.
        originalView.setVisibility(View.INVISIBLE);
        overlayLayout.addView(originalView);

        ImageView blurredView = new ImageView(getApplicationContext());
        // Detached so that the setMax and setProgress calls below, which can report a progress
        // change, do not reach seekListener while the layer is still being built.
        blurSeekBar.setOnSeekBarChangeListener(null);
        int width = scaledOverlay.getWidth();
        int height = scaledOverlay.getHeight();

        // Uses the shorter side. A 1080x540 layer gets max 180, position 90 and radius 90; a
        // 600x800 layer takes the else branch and gets max 200, position 100 and radius 100.
        if (height < width) {
            blurSeekBar.setMax(height / 3);
            blurSeekBar.setProgress(height / 6);
            blurRadius = height / 6;
        } else {
            blurSeekBar.setMax(width / 3);
            blurSeekBar.setProgress(width / 6);
            blurRadius = width / 6;
        }

        blurredView.setImageBitmap(applyBlurMask(scaledOverlay, blurRadius));
        // The radius is stored as text in the content description, so each blurred view carries
        // the radius it was drawn with.
        blurredView.setContentDescription(String.valueOf(blurRadius));
        // 125 of 255 matches the alpha bar's starting position, so a new layer starts about half
        // transparent.
        blurredView.setImageAlpha(125);
        overlayLayout.addView(blurredView);

        blurSeekBar.setOnSeekBarChangeListener(seekListener);
        // The touch listener goes on the container, not on either image view, so both images in
        // the layer move as one.
        overlayLayout.setOnTouchListener(new DragTouchListener(0));

        // Layers are appended, so the newest is drawn above all earlier ones in overlayContainer.
        overlayContainer.addView(overlayLayout);
    }

    /**
     * Removes the MediaStore external images row whose _data column equals the file's path. Any
     * exception is printed and swallowed, so the caller gets no sign of success or failure.
     */
    public static void deleteMediaFile(BlendEditorActivity2 activity, File file) {
        ContentResolver resolver;
        try {
            resolver = activity.getContentResolver();
            // The path is passed as a selection argument instead of being written into the where
            // clause, so quotes or other special characters in it need no escaping.
            String whereClause = "_data=?";
            resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, whereClause, new String[]{file.getPath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests 1 and 2 copy the picked image and open the crop screen, 3 and 4 load it as the base photo,
    // 5 adds the cropped image as a new overlay layer.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode != 1) {
                if (requestCode != 2) {
                    if (requestCode != 3) {
                        if (requestCode != 4) {
                            // Request 5 reads the crop screen's static sharedBitmap rather than
                            // the intent data, so that field must be set by the time the crop
                            // screen returns RESULT_OK.
                            if (requestCode == 5) {
                                try {
                                    addOverlayLayer(CropInputActivity.sharedBitmap);
                                    // Tutorial step 1 to 2: with a layer placed, hints two and six
                                    // give way to hint one and only the save button stays enabled;
                                    // commit writes synchronously, so the new step is stored
                                    // before the method returns.
                                    if (preferences.getInt("tut", 9) == 1) {
                                        hintTextTwo.setVisibility(View.GONE);
                                        hintTextSix.setVisibility(View.GONE);
                                        hintTextOne.setVisibility(View.VISIBLE);
                                        stepOneButton.setEnabled(false);
                                        stepTwoButton.setEnabled(false);
                                        saveButton.setEnabled(true);
                                        BlendEditorActivity2.applyButton.setEnabled(false);
                                        BlendEditorActivity2.toolButtonOne.setEnabled(false);
                                        toolButtonTwo.setEnabled(false);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putInt("tut", 2);
                                        editor.commit();
                                    }
                                } catch (Exception exception) {
                                    // A failure while adding the layer is printed, and if it
                                    // happened before the commit the tutorial step stays where it
                                    // was.
                                    exception.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                loadExportedImage(data);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        // Unlike requests 2 and 4, this call has no try block here, so an
                        // exception from it propagates out of onActivityResult.
                        loadExportedImageAlt(data);
                    }
                } else {
                    try {
                        exportAndPreview(data);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                // Request 1 goes to exportAndPreviewGallery, which runs the same copy-then-crop
                // steps as exportAndPreview does for request 2.
                exportAndPreviewGallery(data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always asks first; super.onBackPressed is not called, so the screen is only left
        // through the dialog's buttons.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.exit_editor_title));
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage(getResources().getString(R.string.exit_editor_message));
        // setButton and setButton2 are the older positive and negative button setters; the two
        // listeners differ only in their code, 0 on the exit button and 1 on the cancel button.
        alertDialog.setButton(getResources().getString(R.string.button_exit), new ExitDialogListener(this, 0));
        alertDialog.setButton2(getResources().getString(R.string.button_cancel), new ExitDialogListener(this, 1));
        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blendeditor2);

        titleText = findViewById(R.id.titleText);
        previewImageView = findViewById(R.id.previewImageView);
        stepTwoButton = findViewById(R.id.stepTwoButton);
        stepOneButton = findViewById(R.id.stepOneButton);
        saveButton = findViewById(R.id.saveButton);
        toolButtonTwo = findViewById(R.id.toolButtonTwo);
        toolButtonOne = findViewById(R.id.toolButtonOne);
        applyButton = findViewById(R.id.applyButton);
        backButton = findViewById(R.id.backButton);
        undoButton = findViewById(R.id.undoButton);
        cropButton = findViewById(R.id.cropButton);
        canvasLayout = findViewById(R.id.canvasLayout);
        bottomPanelLayout = findViewById(R.id.bottomPanelLayout);
        // Kept hidden until the slide animation further down makes it visible and starts it.
        bottomPanelLayout.setVisibility(View.INVISIBLE);
        alphaSeekBar = findViewById(R.id.alphaSeekBar);
        alphaSeekBar.setMax(255);
        alphaSeekBar.setProgress(125);
        blurSeekBar = findViewById(R.id.blurSeekBar);
        // This range of 300 and the blurRadius position are only starting values; addOverlayLayer
        // replaces both for every layer it adds.
        blurSeekBar.setMax(300);
        blurSeekBar.setProgress(blurRadius);
        previewLayout = findViewById(R.id.previewCanvasLayout);
        overlayContainer = findViewById(R.id.overlayContainer);
        tutorialLayout = findViewById(R.id.tutorialRelativeLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        effectButton36 = findViewById(R.id.effectButton36);
        effectButton38 = findViewById(R.id.effectButton38);
        effectButton40 = findViewById(R.id.effectButton40);
        effectButton42 = findViewById(R.id.effectButton42);
        effectButton44 = findViewById(R.id.effectButton44);
        effectButton46 = findViewById(R.id.effectButton46);
        effectButton48 = findViewById(R.id.effectButton48);
        effectButton50 = findViewById(R.id.effectButton50);
        effectButton52 = findViewById(R.id.effectButton52);
        effectButton1 = findViewById(R.id.effectButton1);
        effectButton2 = findViewById(R.id.effectButton2);
        effectButton3 = findViewById(R.id.effectButton3);
        effectButton4 = findViewById(R.id.effectButton4);
        effectButton5 = findViewById(R.id.effectButton5);
        effectButton6 = findViewById(R.id.effectButton6);
        effectButton7 = findViewById(R.id.effectButton7);
        effectButton8 = findViewById(R.id.effectButton8);
        effectButton9 = findViewById(R.id.effectButton9);
        effectButton10 = findViewById(R.id.effectButton10);
        effectButton13 = findViewById(R.id.effectButton13);
        effectButton14 = findViewById(R.id.effectButton14);
        effectButton15 = findViewById(R.id.effectButton15);
        effectButton16 = findViewById(R.id.effectButton16);
        effectButton17 = findViewById(R.id.effectButton17);
        effectButton18 = findViewById(R.id.effectButton18);
        effectButton19 = findViewById(R.id.effectButton19);
        effectButton20 = findViewById(R.id.effectButton20);
        effectButton11 = findViewById(R.id.effectButton11);
        effectButton12 = findViewById(R.id.effectButton12);
        effectButton21 = findViewById(R.id.effectButton21);
        effectButton22 = findViewById(R.id.effectButton22);
        effectButton24 = findViewById(R.id.effectButton24);
        effectButton25 = findViewById(R.id.effectButton25);
        effectButton26 = findViewById(R.id.effectButton26);
        effectButton27 = findViewById(R.id.effectButton27);
        effectButton28 = findViewById(R.id.effectButton28);
        effectButton29 = findViewById(R.id.effectButton29);
        effectButton30 = findViewById(R.id.effectButton30);
        effectButton31 = findViewById(R.id.effectButton31);
        effectButton32 = findViewById(R.id.effectButton32);
        effectButton33 = findViewById(R.id.effectButton33);
        effectButton34 = findViewById(R.id.effectButton34);
        effectButton35 = findViewById(R.id.effectButton35);
        effectButton37 = findViewById(R.id.effectButton37);
        effectButton39 = findViewById(R.id.effectButton39);
        effectButton41 = findViewById(R.id.effectButton41);
        effectButton43 = findViewById(R.id.effectButton43);
        effectButton45 = findViewById(R.id.effectButton45);
        effectButton47 = findViewById(R.id.effectButton47);
        effectButton49 = findViewById(R.id.effectButton49);
        effectButton51 = findViewById(R.id.effectButton51);
        effectButton53 = findViewById(R.id.effectButton53);
        effectButton55 = findViewById(R.id.effectButton55);
        effectButton57 = findViewById(R.id.effectButton57);
        effectButton59 = findViewById(R.id.effectButton59);
        effectButton61 = findViewById(R.id.effectButton61);
        effectButton60 = findViewById(R.id.effectButton60);
        effectButton54 = findViewById(R.id.effectButton54);
        effectButton56 = findViewById(R.id.effectButton56);
        effectButton58 = findViewById(R.id.effectButton58);
        effectButton62 = findViewById(R.id.effectButton62);
        effectButton63 = findViewById(R.id.effectButton63);
        effectButton64 = findViewById(R.id.effectButton64);
        effectButton65 = findViewById(R.id.effectButton65);
        effectButton23 = findViewById(R.id.effectButton23);
        panelLayoutOne = findViewById(R.id.panelLayoutOne);
        panelLayoutTwo = findViewById(R.id.panelLayoutTwo);
        hintTextTwo = findViewById(R.id.hintTextTwo);
        hintTextSix = findViewById(R.id.hintTextSix);
        hintTextSeven = findViewById(R.id.hintTextSeven);
        hintTextOne = findViewById(R.id.hintTextOne);
        hintTextNine = findViewById(R.id.hintTextNine);
        hintTextThree = findViewById(R.id.hintTextThree);
        hintTextFour = findViewById(R.id.hintTextFour);
        hintTextFive = findViewById(R.id.hintTextFive);
        hintTextEight = findViewById(R.id.hintTextEight);
        // createFromAsset throws a RuntimeException when the named font asset is missing, so the
        // name in BaseApplication must match a file in assets.
        Typeface regularFont = Typeface.createFromAsset(getAssets(), BaseApplication.regularFontName);
        titleText.setTypeface(regularFont);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_normal_margin_ration);
        slideAnimation = animation;
        bottomPanelLayout.setVisibility(View.VISIBLE);
        bottomPanelLayout.startAnimation(slideAnimation);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Starting tutorial state: step 0 shows hint two and enables only step one; step 1 shows
        // hint six and enables only step two. Any other value, such as 2 or the default 9, leaves
        // every button as the layout defines it.
        if (preferences.getInt("tut", 9) == 0) {
            hintTextTwo.setVisibility(View.VISIBLE);
            stepOneButton.setEnabled(true);
            stepTwoButton.setEnabled(false);
            saveButton.setEnabled(false);
            applyButton.setEnabled(false);
            toolButtonOne.setEnabled(false);
            toolButtonTwo.setEnabled(false);
        } else if (preferences.getInt("tut", 9) == 1) {
            hintTextSix.setVisibility(View.VISIBLE);
            stepOneButton.setEnabled(false);
            stepTwoButton.setEnabled(true);
            saveButton.setEnabled(false);
            applyButton.setEnabled(false);
            toolButtonOne.setEnabled(false);
            toolButtonTwo.setEnabled(false);
        }
        // Each ToolClickListener gets this activity and an integer code; across this method the
        // codes 0 to 13 are each used exactly once, so two buttons never share one.
        stepTwoButton.setOnClickListener(new ToolClickListener(this, 9));
        stepOneButton.setOnClickListener(new ToolClickListener(this, 7));
        saveButton.setOnClickListener(new ToolClickListener(this, 12));
        alphaSeekBar.setOnSeekBarChangeListener(new BlendSeekBarListener(this, 1));
        // Stored in seekListener before it is attached, so that addOverlayLayer can later reattach
        // this same instance.
        seekListener = new BlendSeekBarListener(this, 0);
        blurSeekBar.setOnSeekBarChangeListener(seekListener);
        backButton.setOnClickListener(new ToolClickListener(this, 10));
        undoButton.setOnClickListener(new ToolClickListener(this, 8));
        cropButton.setOnClickListener(new ToolClickListener(this, 11));
        applyButton.setOnClickListener(new ToolClickListener(this, 13));
        // Each primary code from 0 to 29 is bound exactly once, spread over the two tool buttons
        // and the effect buttons; reusing a code from this set would give two buttons the same
        // binding.
        ButtonBinder.bindPrimaryButton(this,10,toolButtonOne);
        ButtonBinder.bindPrimaryButton(this,21,toolButtonTwo);
        // Secondary codes 2, 13 and 24 go to these three buttons; the remaining secondary codes up
        // to 29 are bound further down, again each exactly once.
        ButtonBinder.bindSecondaryButton(this,2,effectButton36);
        ButtonBinder.bindSecondaryButton(this,13,effectButton38);
        ButtonBinder.bindSecondaryButton(this,24,effectButton40);
        effectButton42.setOnClickListener(new ToolClickListener(this, 3));
        effectButton44.setOnClickListener(new ToolClickListener(this, 4));
        effectButton46.setOnClickListener(new ToolClickListener(this, 5));
        effectButton48.setOnClickListener(new ToolClickListener(this, 6));
        ButtonBinder.bindPrimaryButton(this,0,effectButton50);
        ButtonBinder.bindPrimaryButton(this,1,effectButton52);
        ButtonBinder.bindPrimaryButton(this,2,effectButton1);
        ButtonBinder.bindPrimaryButton(this,3,effectButton2);
        ButtonBinder.bindPrimaryButton(this,4,effectButton3);
        ButtonBinder.bindPrimaryButton(this,5,effectButton4);
        ButtonBinder.bindPrimaryButton(this,6,effectButton5);
        ButtonBinder.bindPrimaryButton(this,7,effectButton6);
        ButtonBinder.bindPrimaryButton(this,8,effectButton7);
        ButtonBinder.bindPrimaryButton(this,9,effectButton8);
        ButtonBinder.bindPrimaryButton(this,11,effectButton9);
        ButtonBinder.bindPrimaryButton(this,12,effectButton10);
        ButtonBinder.bindPrimaryButton(this,13,effectButton13);
        ButtonBinder.bindPrimaryButton(this,14,effectButton14);
        ButtonBinder.bindPrimaryButton(this,15,effectButton15);
        ButtonBinder.bindPrimaryButton(this,16,effectButton16);
        ButtonBinder.bindPrimaryButton(this,17,effectButton17);
        ButtonBinder.bindPrimaryButton(this,18,effectButton18);
        ButtonBinder.bindPrimaryButton(this,19,effectButton19);
        ButtonBinder.bindPrimaryButton(this,20,effectButton20);
        ButtonBinder.bindPrimaryButton(this,22,effectButton11);
        ButtonBinder.bindPrimaryButton(this,23,effectButton12);
        ButtonBinder.bindPrimaryButton(this,24,effectButton21);
        ButtonBinder.bindPrimaryButton(this,25,effectButton22);
        ButtonBinder.bindPrimaryButton(this,26,effectButton24);
        ButtonBinder.bindPrimaryButton(this,27,effectButton25);
        ButtonBinder.bindPrimaryButton(this,28,effectButton26);
        ButtonBinder.bindPrimaryButton(this,29,effectButton27);
        ButtonBinder.bindSecondaryButton(this,0,effectButton28);
        ButtonBinder.bindSecondaryButton(this,1,effectButton29);
        ButtonBinder.bindSecondaryButton(this,3,effectButton30);
        ButtonBinder.bindSecondaryButton(this,4,effectButton31);
        ButtonBinder.bindSecondaryButton(this,5,effectButton32);
        ButtonBinder.bindSecondaryButton(this,6,effectButton33);
        ButtonBinder.bindSecondaryButton(this,7,effectButton34);
        ButtonBinder.bindSecondaryButton(this,8,effectButton35);
        ButtonBinder.bindSecondaryButton(this,9,effectButton37);
        ButtonBinder.bindSecondaryButton(this,10,effectButton39);
        ButtonBinder.bindSecondaryButton(this,11,effectButton41);
        ButtonBinder.bindSecondaryButton(this,12,effectButton43);
        ButtonBinder.bindSecondaryButton(this,14,effectButton45);
        ButtonBinder.bindSecondaryButton(this,15,effectButton47);
        ButtonBinder.bindSecondaryButton(this,16,effectButton49);
        ButtonBinder.bindSecondaryButton(this,17,effectButton51);
        ButtonBinder.bindSecondaryButton(this,18,effectButton53);
        ButtonBinder.bindSecondaryButton(this,19,effectButton55);
        ButtonBinder.bindSecondaryButton(this,20,effectButton57);
        ButtonBinder.bindSecondaryButton(this,21,effectButton59);
        ButtonBinder.bindSecondaryButton(this,22,effectButton61);
        ButtonBinder.bindSecondaryButton(this,23,effectButton60);
        ButtonBinder.bindSecondaryButton(this,25,effectButton54);
        ButtonBinder.bindSecondaryButton(this,26,effectButton56);
        ButtonBinder.bindSecondaryButton(this,27,effectButton58);
        ButtonBinder.bindSecondaryButton(this,28,effectButton62);
        ButtonBinder.bindSecondaryButton(this,29,effectButton63);
        effectButton64.setOnClickListener(new ToolClickListener(this, 0));
        effectButton65.setOnClickListener(new ToolClickListener(this, 1));
        effectButton23.setOnClickListener(new ToolClickListener(this, 2));

    }

    /**
     * Loads a drawable resource as the base photo: decodes it, fits it with scaleToScreen, shows
     * it and sizes the preview to match. Unlike the file-based loaders, it leaves the loading
     * overlay, ready flag and tutorial step unchanged.
     */
    public static void loadPreviewResource(BlendEditorActivity2 activity, int resId) {
        activity.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        activity.currentBitmap = activity.scaleToScreen(activity.currentBitmap);
        activity.previewImageView.setImageBitmap(activity.currentBitmap);
        // New layout params replace the old ones entirely, so any margins or rules that
        // previewLayout had from XML are dropped.
        activity.previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight()));
        activity.previewLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Handles request 1 with the same steps as exportAndPreview: resolve the URI, refresh the
     * cache folder and file, save a copy, and open the crop screen under request 5.
     */
    public final void exportAndPreviewGallery(Intent data) {
        String path = getPathFromUri(data.getData());
        String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName;
        File folder = new File(Tg.n(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), BaseApplication.appFolderName, "/cachefile/"));
        String status;
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            status = "Folder creation ".concat(folder.mkdirs() ? "success" : "failed");
        } else {
            status = "Folder already exists.";
        }
        Log.d("TAG", status);
        if (new File(outputPath).exists()) new File(outputPath).delete();
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // If the save throws, the method returns and no crop screen opens, the same as in
            // exportAndPreview.
            ImageScaler.saveScaledImage(metrics.widthPixels, path, outputPath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this, CropInputActivity.class);
        intent.putExtra("uri", outputPath);
        startActivityForResult(intent, 5);
    }

    /**
     * Handles request 4: copies the file at pendingPath into the cache file, then makes that copy
     * the base photo, hides the loading and tutorial overlays, and moves the tutorial from step 0
     * to 1.
     */
    public final void loadExportedImage(Intent data) {
        // The camera was handed EXTRA_OUTPUT, so its picture is the file at pendingPath.
        String path = pendingPath;
        String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName;
        File folder = new File(Tg.n(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), BaseApplication.appFolderName, "/cachefile/"));
        String status;
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            status = "Folder creation ".concat(folder.mkdirs() ? "success" : "failed");
        } else {
            status = "Folder already exists.";
        }
        Log.d("TAG", status);
        if (new File(outputPath).exists()) new File(outputPath).delete();
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ImageScaler.saveScaledImage(metrics.widthPixels, path, outputPath);

        } catch (Exception e) {
            // Nothing was saved, so the current base photo stays.
            e.printStackTrace();
            return;
        }
        // The base photo is decoded from the saved copy, not the original file, so it has whatever
        // size ImageScaler wrote.
        currentBitmap = BitmapFactory.decodeFile(outputPath);
        currentBitmap = scaleToScreen(currentBitmap);
        previewImageView.setImageBitmap(currentBitmap);
        previewLayout.setBackgroundColor(Color.TRANSPARENT);
        previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
        // The loading overlay is hidden and ready set only after the photo is in place, so neither
        // changes when the save fails.
        loadingLayout.setVisibility(View.GONE);
        BlendEditorActivity2.ready = true;
        tutorialLayout.setVisibility(View.GONE);
        tutorialHidden = true;
        // Tutorial step 0 to 1: hint two gives way to hint six and only step two is enabled, the
        // same state onCreate sets up for step 1, so a restart resumes at this point.
        if (preferences.getInt("tut", 9) == 0) {
            tutorialLayout.setVisibility(View.GONE);
            tutorialHidden = true;
            hintTextTwo.setVisibility(View.GONE);
            hintTextSix.setVisibility(View.VISIBLE);
            stepOneButton.setEnabled(false);
            stepTwoButton.setEnabled(true);
            saveButton.setEnabled(false);
            applyButton.setEnabled(false);
            toolButtonOne.setEnabled(false);
            toolButtonTwo.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }


    /**
     * Handles request 3 the same way loadExportedImage handles request 4, except that the source
     * path comes from the picked URI through getPathFromUri.
     */
    public final void loadExportedImageAlt(Intent data) {
        String path = getPathFromUri(data.getData());
        String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName;
        File folder = new File(Tg.n(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), BaseApplication.appFolderName, "/cachefile/"));
        String status;
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            status = "Folder creation ".concat(folder.mkdirs() ? "success" : "failed");
        } else {
            status = "Folder already exists.";
        }
        Log.d("TAG", status);
        if (new File(outputPath).exists()) new File(outputPath).delete();
     try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ImageScaler.saveScaledImage(metrics.widthPixels, path, outputPath);
        } catch (Exception e) {
            // Nothing was saved, so the current base photo stays.
            e.printStackTrace();
            return;
        }
        currentBitmap = BitmapFactory.decodeFile(outputPath);
        currentBitmap = scaleToScreen(currentBitmap);
        previewImageView.setImageBitmap(currentBitmap);
        previewLayout.setBackgroundColor(Color.TRANSPARENT);
        previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(currentBitmap.getWidth(), currentBitmap.getHeight()));
        loadingLayout.setVisibility(View.GONE);
        BlendEditorActivity2.ready = true;
        tutorialLayout.setVisibility(View.GONE);

        tutorialHidden = true;

        if (preferences.getInt("tut", 9) == 0) {
            tutorialLayout.setVisibility(View.GONE);

            tutorialHidden = true;

            hintTextTwo.setVisibility(View.GONE);
            hintTextSix.setVisibility(View.VISIBLE);
            stepOneButton.setEnabled(false);
            stepTwoButton.setEnabled(true);
            saveButton.setEnabled(false);
            applyButton.setEnabled(false);
            toolButtonOne.setEnabled(false);
            toolButtonTwo.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Resolves a picked content URI to a file path through the "_data" column. When the resolver
     * returns no cursor, no row or no such column, the URI's own path is used.
     */
    public final String getPathFromUri(Uri uri) {
        String[] column = {"_data"};
        // A null projection returns every column; the column array only supplies the name that is
        // looked up below.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return uri.getPath();
        int index = cursor.getColumnIndex(column[0]);
        // getColumnIndex returns -1 when the column is absent, and moveToFirst returns false when
        // there are no rows; either case falls back to uri.getPath().
        String path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : uri.getPath();
        cursor.close();
        return path;
    }

    // Feathers the edges by masking the bitmap with a blurred rectangle inset by the radius.
    public static Bitmap applyBlurMask(Bitmap source, int radius) {
        // Same size and pixel config as the source, and fully transparent until the mask is drawn.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas c = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A NORMAL blur softens both sides of the shape's edge over the given radius, so the
        // opaque core fades gradually to transparent around the border.
        paint.setMaskFilter(new BlurMaskFilter((float) radius, BlurMaskFilter.Blur.NORMAL));
        // The rectangle is inset by the radius on every side. For a 1080x540 bitmap with radius 90
        // it runs from (90,90) to (990,450), and the blur spreads its soft edge back toward the
        // bitmap's border.
        Path path = new Path();
        float inset = (float) radius;
        path.moveTo(inset, inset);
        path.lineTo((float) (c.getWidth() - radius), inset);
        path.lineTo((float) (c.getWidth() - radius), (float) (c.getHeight() - radius));
        path.lineTo(inset, (float) (c.getHeight() - radius));
        path.lineTo(inset, inset);
        path.close();
        c.drawPath(path, paint);
        // SRC_IN keeps source pixels only where the mask already has alpha, scaled by that alpha,
        // so the image is solid in the centre and fades out toward the edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(source, 0, 0, paint);
        return output;
    }

    // Fits the bitmap to the screen width or to the height left above the canvas panel.
    public final Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float targetWidth = metrics.widthPixels;
        // canvasLayout reports a height of 0 until layout has run, so a call made before then fits
        // against the full screen height.
        float targetHeight = (float) metrics.heightPixels - canvasLayout.getHeight();
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float widthRatio = width / height;
        float heightRatio = height / width;
        // && binds tighter than ||, so this picks width-fitting when the bitmap is wider than the
        // screen and its width-fitted height fits, or when it fits the available height and is not
        // tall and narrow (width/height above 0.75, or height/width at most 1.5). Otherwise it fits
        // the available height. On a 1080x1920 screen with a 320 px canvas panel, targetHeight is
        // 1600: a 2000x1000 bitmap becomes 1080x540, and a 600x1200 bitmap (ratio 0.5,
        // height/width 2.0) becomes 800x1600.
        if (width > targetWidth && targetWidth * heightRatio <= targetHeight || !(height > targetHeight) && (widthRatio > 0.75F || !(heightRatio > 1.5F))) {
            targetHeight = targetWidth * heightRatio;
        } else {
            targetWidth = targetHeight * widthRatio;
        }
        // The (int) casts drop fractions, so 1080 times a ratio of 0.5 gives exactly 540, while
        // uneven ratios lose up to a pixel; filter false scales without bilinear smoothing.
        return Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
