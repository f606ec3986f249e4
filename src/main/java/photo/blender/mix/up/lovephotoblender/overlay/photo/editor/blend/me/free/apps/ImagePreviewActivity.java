/*
 * Preview screen that shows a scaled copy of BlendEditorActivity3.originalBitmap and attaches a
 * drag listener to a second image view. The copy is fitted into the screen height less the
 * "forcal" extra, and the container is resized to exactly the copy's size so it matches the drawn
 * image. Static fields hold the overlay view, a background colour, an image path and a font; going
 * back restores the last three to their starting values. The screen closes at once when no shared
 * image exists.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.BaseApplication;
import app.editor.click.CanvasClickListener;
import app.editor.click.DragTouchListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ImagePreviewActivity extends Activity {

    public RelativeLayout v;
    /**
     * Static, so it points at the overlay view from the most recent onCreate and stays set after
     * this activity ends.
     */
    public static ImageView previewView;
    public ImageView imageView;
    public RelativeLayout imageContainer;
    public Bitmap b;
    public Button imgbk;
    public Button imgnxt;
    public TextView t6;
    public Animation animationFadeIn;
    /**
     * Starting values, which onBackPressed restores.
     */
    public static int backgroundColor = Color.BLACK;
    public static String imagePath = "";
    public static Typeface fontTypeface;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_preview);

        imageContainer = (RelativeLayout) findViewById(R.id.layout);
        v = (RelativeLayout) findViewById(R.id.adLayout);
        v.setVisibility(View.INVISIBLE);

        imageView = (ImageView) findViewById(R.id.eventImageFit);
        previewView = (ImageView) findViewById(R.id.imageOverlay);
        imgbk = (Button) findViewById(R.id.imgbk);
        imgnxt = (Button) findViewById(R.id.imgnxt);
        t6 = (TextView) findViewById(R.id.t6);

        animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        v.setVisibility(View.VISIBLE);
        v.startAnimation(animationFadeIn);

        // Reads the image published by BlendEditorActivity3.
        b = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (b == null) {
            finish();
            return;
        }

        // Defaults to 102 when absent and is taken off the height before fitting. On a 1080x1920
        // screen this leaves 1818, and a 2000x1500 image becomes 1080x810.
        int lastY = getIntent().getIntExtra("forcal", 102);

        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        d.getMetrics(outMetrics);
        float deviceHeight = (float) outMetrics.heightPixels - (float) lastY;
        float deviceWidth = (float) outMetrics.widthPixels;
        int ImageWidth = b.getWidth();
        int ImageHeight = b.getHeight();
        float actualwbyhRatio = (float) ImageWidth / (float) ImageHeight;
        float actualhbywRatio = (float) ImageHeight / (float) ImageWidth;

        // Fit the bitmap to the screen while keeping its aspect ratio
        if (ImageWidth > deviceWidth && deviceWidth * actualhbywRatio <= deviceHeight
                || !(ImageHeight > deviceHeight) && (actualwbyhRatio > 0.75F || !(actualhbywRatio > 1.5F))) {
            deviceHeight = deviceWidth * actualhbywRatio;
        } else {
            deviceWidth = deviceHeight * actualwbyhRatio;
        }

        Bitmap output = Bitmap.createScaledBitmap(b, (int) deviceWidth,
                (int) deviceHeight, false);

        // From here b is the scaled copy, so the container below takes its size; the shared
        // originalBitmap keeps its own size.
        b = output;

        imageView.setImageBitmap(output);

        // Sets the container to the scaled copy's pixel size, e.g. 1080x810, overriding the size
        // from the layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
        layoutParams.width = b.getWidth();
        layoutParams.height = b.getHeight();
        imageContainer.setLayoutParams(layoutParams);

        // for all overlays onTouch Property
        previewView.setOnTouchListener(new DragTouchListener(1));

        Typeface kalinga2 = Typeface.createFromAsset(getAssets(), BaseApplication.regularFontName);
        t6.setTypeface(kalinga2);

        // Next gets code 1 and back gets code 0, both with this activity.
        imgnxt.setOnClickListener(new CanvasClickListener(this, 1));
        imgbk.setOnClickListener(new CanvasClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // super finishes the activity first. The statics are then reset, so the next visit starts
        // from the field defaults, not the last session's values.
        super.onBackPressed();

        imagePath = "";
        fontTypeface = null;
        backgroundColor = Color.BLACK;
    }
}
