/*
 * Shows the picture held in BlendEditorActivity3.originalBitmap full screen and gives each of its
 * 30 overlay buttons a preview drawable: a 200-pixel thumbnail of that picture with one overlay
 * image drawn over it at alpha 80 of 255, framed by addWhiteBorder. blendBitmaps does the
 * compositing, and onCreate chains the previews so the bitmap obtained while setting up one button
 * feeds the preview of the next. Views must be found before the previews are built, and the shared
 * bitmap must be non-null before any scaling. Clicks, the opacity slider and the compare button's
 * touches go to listener classes that receive this activity and an integer code.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import helper.ButtonBinder;

import app.editor.click.OverlayClickListener;
import app.editor.click.BaseApplication;

import listener.SeekBarListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.widget.MultiTouchListener;

@SuppressLint({"ClickableViewAccessibility"})
public class BlendEditorActivity4 extends Activity {
    // Alpha for the overlay layer, in the 0 to 255 range that Drawable.setAlpha takes; 80 is about
    // 31 percent and is both the slider's starting position and the alpha of every preview built
    // in onCreate.
    public int opacity = 80;
    public ImageView mainImage;
    public Bitmap originalBitmap;
    public Bitmap sourceBitmap;
    // Holds only the most recent preview; each step in onCreate overwrites it once its drawable
    // has been handed to a button.
    public Bitmap blendedBitmap;
    public Button resetButton;
    public SeekBar opacitySeekBar;
    public TextView opacityLabel;
    public Button compareButton;
    public Bitmap previewBitmap;
    public Button frameButton1;
    public Button blendButtonE;
    public Button blendButtonP;
    public Button blendButtonR;
    public Button blendButtonS;
    public Button blendButtonT;
    public Button blendButtonU;
    public Button blendButtonV;
    public Button blendButtonW;
    public Button frameButton2;
    public Button frameButton3;
    public Button frameButton4;
    public Button frameButton5;
    public Button frameButton6;
    public Button frameButton7;
    public Button blendButtonA;
    public Button blendButtonB;
    public Button blendButtonC;
    public Button blendButtonD;
    public Button blendButtonF;
    public Button blendButtonG;
    public Button blendButtonH;
    public Button blendButtonI;
    public Button blendButtonJ;
    public Button blendButtonK;
    public Button blendButtonL;
    public Button blendButtonM;
    public Button blendButtonN;
    public Button blendButtonO;
    public Button blendButtonQ;
    public RelativeLayout overlayLayout;
    public Animation fadeInAnimation;
    // The 200 by 200 base layer shared by every preview, so the full-size picture is scaled once
    // rather than once per button.
    public Bitmap thumbnailBitmap;

    // Returns a new bitmap 6 pixels wider and taller, filled white, with the input drawn at offset
    // (3, 3), leaving a 3-pixel white frame on every side; a 200 by 200 preview becomes 206 by
    // 206. The result keeps the input's pixel config, and the input bitmap is only read.
    public static Bitmap addWhiteBorder(Bitmap bitmap) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth() + 6, bitmap.getHeight() + 6, bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 3.0f, 3.0f, null);
        return newBitmap;
    }

    // Composites blendBitmap over baseBitmap into a new ARGB_8888 bitmap the size of baseBitmap;
    // both layers are stretched to those bounds, so an overlay of another size is scaled to fit.
    // Only the top layer gets the alpha: 0 leaves the base as it is, 255 covers it wherever the
    // overlay is opaque, and at 80 an opaque overlay pixel contributes about 31 percent and the
    // base about 69 percent.
    public static Bitmap blendBitmaps(Bitmap baseBitmap, Bitmap blendBitmap, int alpha) {
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[]{new BitmapDrawable(baseBitmap), new BitmapDrawable(blendBitmap)};
        layers[1].setAlpha(alpha);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(resultBitmap);
        // Drawable bounds start empty, so without this call the LayerDrawable would draw nothing
        // and the result would stay fully transparent.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return resultBitmap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                
        setContentView(R.layout.blend_editor_part_4);

        overlayLayout = findViewById(R.id.layout_overlay);
        overlayLayout.setVisibility(View.INVISIBLE);

        // All of these lookups have to happen before the preview chain below, which passes the
        // buttons into ButtonBinder.
        mainImage = findViewById(R.id.main_image_view);
        resetButton = findViewById(R.id.btn_reset);
        opacitySeekBar = findViewById(R.id.seekbar_opacity);
        opacityLabel = findViewById(R.id.txt_opacity);
        compareButton = findViewById(R.id.btn_compare);
        frameButton1 = findViewById(R.id.frame_btn_1);
        blendButtonE = findViewById(R.id.blend_btn_E);
        blendButtonP = findViewById(R.id.blend_btn_P);
        blendButtonR = findViewById(R.id.blend_btn_R);
        blendButtonS = findViewById(R.id.blend_btn_S);
        blendButtonT = findViewById(R.id.blend_btn_T);
        blendButtonU = findViewById(R.id.blend_btn_U);
        blendButtonV = findViewById(R.id.blend_btn_V);
        blendButtonW = findViewById(R.id.blend_btn_W);
        frameButton2 = findViewById(R.id.frame_btn_2);
        frameButton3 = findViewById(R.id.frame_btn_3);
        frameButton4 = findViewById(R.id.frame_btn_4);
        frameButton5 = findViewById(R.id.frame_btn_5);
        frameButton6 = findViewById(R.id.frame_btn_6);
        frameButton7 = findViewById(R.id.frame_btn_7);
        blendButtonA = findViewById(R.id.blend_btn_A);
        blendButtonB = findViewById(R.id.blend_btn_B);
        blendButtonC = findViewById(R.id.blend_btn_C);
        blendButtonD = findViewById(R.id.blend_btn_D);
        blendButtonF = findViewById(R.id.blend_btn_F);
        blendButtonG = findViewById(R.id.blend_btn_G);
        blendButtonH = findViewById(R.id.blend_btn_H);
        blendButtonI = findViewById(R.id.blend_btn_I);
        blendButtonJ = findViewById(R.id.blend_btn_J);
        blendButtonK = findViewById(R.id.blend_btn_K);
        blendButtonL = findViewById(R.id.blend_btn_L);
        blendButtonM = findViewById(R.id.blend_btn_M);
        blendButtonN = findViewById(R.id.blend_btn_N);
        blendButtonO = findViewById(R.id.blend_btn_O);
        blendButtonQ = findViewById(R.id.blend_btn_Q);

        // The overlay layout, hidden right after it was found, is shown again and faded in with
        // this animation.
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        overlayLayout.setVisibility(View.VISIBLE);
        overlayLayout.startAnimation(fadeInAnimation);

        // Both fields point at the same bitmap, shared with BlendEditorActivity3.
        sourceBitmap = originalBitmap = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (originalBitmap == null) {
            finish();
            // finish() does not stop this method, so the return keeps the scaling below from
            // running on a null bitmap.
            return;
        }

        mainImage.setImageBitmap(originalBitmap);
        // A range of 0 to 255 lines up with the alpha range blendBitmaps accepts, and the starting
        // position is the same 80 used for the previews.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(opacity);

        // createFromAsset throws a RuntimeException when the named file is missing from assets,
        // which would stop this screen from opening.
        Typeface newFont = Typeface.createFromAsset(this.getAssets(),
                BaseApplication.regularFontName);
        opacityLabel.setTypeface(newFont);

        // Each step uses the previous bordered preview as a button background and loads the next overlay
        thumbnailBitmap = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
        // The first overlay of a run is decoded straight from resources; its preview is handed to
        // frameButton1 on the next line.
        Bitmap cropped1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.famehandw), 200, 200, false);
        // Each preview is 206 by 206 ARGB_8888, about 170 KB, and 30 of them are made here
        // alongside 30 scaled 200 by 200 overlays.
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped1, this.opacity));
        // The bitmap this call returns is scaled and blended into the preview passed to
        // blendButtonE on the following lines, so each button's preview shows the overlay from the
        // call before it.
        Bitmap cropped2 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton1, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.overlay_portrait), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped2, this.opacity));
        Bitmap cropped3 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonE, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.overlay_idol), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped3, opacity));
        Bitmap cropped4 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonP, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.extreme_celebrities), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped4, opacity));
        Bitmap cropped5 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonR, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.funme), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped5, opacity));
        Bitmap cropped6 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonS, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.chinkycrown), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped6, opacity));
        Bitmap cropped7 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonT, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.buzzfeed_alicia_silverstone), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped7, opacity));
        // blendButtonU ends this run: its preview is set directly and nothing more is loaded from
        // it, so the next run starts again from a decoded resource.
        blendButtonU.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
        Bitmap cropped8 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lol_ghost_in_a_jar), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped8, opacity));
        Bitmap cropped9 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonV, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.overlay_idol_box_small), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped9, opacity));
        Bitmap cropped10 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonW, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.famehand), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped10, opacity));
        Bitmap cropped11 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton2, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.game_or_die), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped11, opacity));
        Bitmap cropped12 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton3, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.grapeface), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped12, opacity));
        Bitmap cropped13 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton4, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.superheroine_circus), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped13, opacity));
        Bitmap cropped14 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton5, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.twincrown), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped14, opacity));
        // Same break as at blendButtonU: frameButton6 gets its preview directly, and the chain
        // restarts below from a decoded resource whose preview goes to frameButton7.
        frameButton6.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
        Bitmap cropped15 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.twincrowngas), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped15, opacity));
        Bitmap cropped16 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(frameButton7, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.wow), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped16, opacity));
        Bitmap cropped17 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonA, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.uncwin), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped17, opacity));
        Bitmap cropped18 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonB, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.o_rly), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped18, opacity));
        Bitmap cropped19 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonC, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.overlay_hand_small), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped19, opacity));
        Bitmap cropped20 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonD, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.sadalicia_cropped), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped20, opacity));
        Bitmap cropped21 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonF, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.fbtrollp), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped21, opacity));
        // Another break in the chain: blendButtonG takes its preview directly, and the next run
        // starts from a decoded resource whose preview goes to blendButtonH.
        blendButtonG.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
        Bitmap cropped22 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.captainzircon), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped22, opacity));
        Bitmap cropped23 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonH, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.famehe), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped23, opacity));
        Bitmap cropped24 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonI, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.fameheart), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped24, opacity));
        Bitmap cropped25 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonJ, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.gas_to_the_face), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped25, opacity));
        Bitmap cropped26 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonK, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.myspacerp), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped26, opacity));
        Bitmap cropped27 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonL, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.lapsule_retro), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped27, opacity));
        Bitmap cropped28 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonM, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.overlay_big_face), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped28, opacity));
        // blendButtonN ends the last long run; the final short run below gives blendButtonO and
        // blendButtonQ their previews.
        blendButtonN.setBackground(new BitmapDrawable(getResources(), blendedBitmap));
        Bitmap cropped29 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.extremecelebrities_cropped), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped29, opacity));
        Bitmap cropped30 = Bitmap.createScaledBitmap(ButtonBinder.setBackgroundAndLoad(blendButtonO, new BitmapDrawable(getResources(), blendedBitmap), this, R.drawable.mspainterface), 200, 200, false);
        blendedBitmap = addWhiteBorder(blendBitmaps(thumbnailBitmap, cropped30, opacity));
        // blendButtonQ takes the last preview, and blendedBitmap keeps pointing at this bitmap
        // after onCreate returns.
        blendButtonQ.setBackground(new BitmapDrawable(getResources(), blendedBitmap));

        // Across this block the codes 0 to 28 are each passed to bindClick exactly once,
        // resetButton's 13 included, so one code maps to one button; blendButtonV and blendButtonW
        // are the only overlay buttons given OverlayClickListener instead.
        ButtonBinder.bindClick(this, 22, frameButton1);
        ButtonBinder.bindClick(this, 23, blendButtonE);
        ButtonBinder.bindClick(this, 24, blendButtonP);
        ButtonBinder.bindClick(this, 25, blendButtonR);
        ButtonBinder.bindClick(this, 26, blendButtonS);
        ButtonBinder.bindClick(this, 27, blendButtonT);
        ButtonBinder.bindClick(this, 28, blendButtonU);
        // OverlayClickListener gets code 1 here and 0 for blendButtonW; these codes belong to a
        // different listener class than the bindClick codes.
        blendButtonV.setOnClickListener(new OverlayClickListener(this, 1));
        blendButtonW.setOnClickListener(new OverlayClickListener(this, 0));
        ButtonBinder.bindClick(this, 10, frameButton2);
        ButtonBinder.bindClick(this, 14, frameButton3);
        ButtonBinder.bindClick(this, 15, frameButton4);
        ButtonBinder.bindClick(this, 16, frameButton5);
        ButtonBinder.bindClick(this, 17, frameButton6);
        ButtonBinder.bindClick(this, 18, frameButton7);
        ButtonBinder.bindClick(this, 19, blendButtonA);
        ButtonBinder.bindClick(this, 20, blendButtonB);
        ButtonBinder.bindClick(this, 21, blendButtonC);
        ButtonBinder.bindClick(this, 0, blendButtonD);
        ButtonBinder.bindClick(this, 1, blendButtonF);
        ButtonBinder.bindClick(this, 2, blendButtonG);
        ButtonBinder.bindClick(this, 3, blendButtonH);
        ButtonBinder.bindClick(this, 4, blendButtonI);
        ButtonBinder.bindClick(this, 5, blendButtonJ);
        ButtonBinder.bindClick(this, 6, blendButtonK);
        ButtonBinder.bindClick(this, 7, blendButtonL);
        ButtonBinder.bindClick(this, 8, blendButtonM);
        ButtonBinder.bindClick(this, 9, blendButtonN);
        ButtonBinder.bindClick(this, 11, blendButtonO);
        ButtonBinder.bindClick(this, 12, blendButtonQ);
        // The listener is attached only after setProgress(opacity) above, so setting the starting
        // position did not reach it.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(3, this));
        ButtonBinder.bindClick(this, 13, resetButton);
        // Compare uses a touch listener instead of a click listener, so it is given the raw touch
        // events of a press and a release rather than one click.
        compareButton.setOnTouchListener(new MultiTouchListener(11, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
