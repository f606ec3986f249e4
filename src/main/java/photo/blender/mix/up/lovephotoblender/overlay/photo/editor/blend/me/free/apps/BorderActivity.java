/*
 * Shows the shared editor image from BlendEditorActivity3.originalBitmap with a solid border drawn
 * around it, and wires a seek bar and buttons to listeners that take this activity. sourceBitmap
 * keeps the image as received, while bitmap holds the bordered copy shown in previewImage.
 * addBorder always draws into a new bitmap, so the shared image is never changed here. The screen
 * closes at once when no shared image exists.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.BaseApplication;
import app.editor.click.ResultClickListener;

import listeners.ProgressChangeListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

public class BorderActivity extends Activity {

    public RelativeLayout v1;
    public ImageView previewImage;
    public Bitmap bitmap;
    public Button imgsave;
    public Button imgcancel;
    public Button imgok;
    public TextView t;
    public SeekBar seekbardia;
    /**
     * The image without a border, the same object as BlendEditorActivity3.originalBitmap.
     */
    public Bitmap sourceBitmap;
    public Animation animationSlideInLeft;

    /**
     * Colour and width in pixels for the first preview; borderWidth also sets the starting seek
     * bar position.
     */
    public int borderColor = 0xff999999;
    public int borderWidth = 5;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.border_proc);

        v1 = (RelativeLayout) findViewById(R.id.adLayout);
        v1.setVisibility(View.INVISIBLE);

        previewImage = (ImageView) findViewById(R.id.eventImageFit);
        imgok = (Button) findViewById(R.id.imgbk);
        imgsave = (Button) findViewById(R.id.imgsave);
        imgcancel = (Button) findViewById(R.id.imgcancel);

        seekbardia = (SeekBar) findViewById(R.id.seekbardia);
        t = (TextView) findViewById(R.id.t6);
        // for animation menu show
        animationSlideInLeft = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fadein);
        v1.setVisibility(View.VISIBLE);
        v1.startAnimation(animationSlideInLeft);
        // animation end

        sourceBitmap = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        bitmap = sourceBitmap;
        // Replaces bitmap with a new, larger bitmap, so sourceBitmap and the shared image keep
        // their size.
        bitmap = addBorder(bitmap, borderWidth, borderColor);

        previewImage.setImageBitmap(bitmap);

        // The bar runs from 0 to 100 and starts at borderWidth, 5.
        seekbardia.setMax(100);
        seekbardia.setProgress(borderWidth);

        imgsave.setOnClickListener(new ResultClickListener(this, 0));

        seekbardia.setOnSeekBarChangeListener(new ProgressChangeListener(2, this));
        imgok.setOnClickListener(new ResultClickListener(this, 1));

        // for all overlays onTouch Property
        imgcancel.setOnTouchListener(new MultiTouchListener(9, this));

        Typeface kalinga = Typeface.createFromAsset(getAssets(),
                BaseApplication.regularFontName);
        t.setTypeface(kalinga);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Creates a canvas larger by borderSize on every side, fills it all with borderColor, then
     * draws bmp at offset (borderSize, borderSize), so only the rim keeps the fill. For a 100x80
     * image and size 5, the result is 110x90, with the image covering x 5 to 104 and y 5 to 84. A
     * size of 0 gives a same-size copy. The new bitmap uses bmp's pixel config.
     */
    public static Bitmap addBorder(Bitmap bmp, int borderSize, int borderColor) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight()
                + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

}
