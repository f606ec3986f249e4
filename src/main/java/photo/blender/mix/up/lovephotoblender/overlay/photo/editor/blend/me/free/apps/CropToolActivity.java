/*
 * Crop screen for the shared editor image. It reads BlendEditorActivity3.originalBitmap, fits a
 * scaled copy into the screen height less the "forcal" extra, and shows that copy in a crop view.
 * Eighteen buttons each get an AspectRatioClickListener with this activity and a distinct code
 * from 0 to 17, so the listener tells them apart by code alone. Labels use two fonts loaded from
 * assets. The screen closes at once when no shared image exists.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.AspectRatioClickListener;
import app.editor.click.BaseApplication;

import android.app.Activity;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crop.CropImageView;

public class CropToolActivity extends Activity {

    public RelativeLayout v1;
    public CropImageView cropImageView;
    public Button cancelbtn;
    public Button okbtn;
    public Button roundbtn;
    public TextView t1;
    public Animation animationFadeIn;
    /**
     * The number suffixes do not follow listener codes. For example, buttonTE1 gets 11 while
     * buttonTE2 gets 1.
     */
    public Button buttonTE, buttonTE1, buttonTE2, buttonTE3, buttonTE4,
            buttonTE5, buttonTE6, buttonTE7, buttonTE8, buttonTE9, buttonTE10,
            buttonTE11, buttonTE12, buttonTE13, buttonTE14;
    public Typeface pklanka;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_preview);
        v1 = (RelativeLayout) findViewById(R.id.adLayout);
        v1.setVisibility(View.INVISIBLE);

        cropImageView = (CropImageView) findViewById(R.id.event_image);
        // Cancel is the view with id imgbk and ok is the view with id imgok.
        cancelbtn = (Button) findViewById(R.id.imgbk);
        okbtn = (Button) findViewById(R.id.imgok);
        roundbtn = (Button) findViewById(R.id.roundbtn);
        buttonTE1 = (Button) findViewById(R.id.buttonTE1);
        buttonTE8 = (Button) findViewById(R.id.buttonTE8);
        buttonTE9 = (Button) findViewById(R.id.buttonTE9);
        buttonTE10 = (Button) findViewById(R.id.buttonTE10);
        buttonTE11 = (Button) findViewById(R.id.buttonTE11);
        buttonTE12 = (Button) findViewById(R.id.buttonTE12);
        buttonTE = (Button) findViewById(R.id.buttonTE);
        buttonTE2 = (Button) findViewById(R.id.buttonTE2);
        buttonTE3 = (Button) findViewById(R.id.buttonTE3);
        buttonTE4 = (Button) findViewById(R.id.buttonTE4);
        buttonTE5 = (Button) findViewById(R.id.buttonTE5);
        buttonTE6 = (Button) findViewById(R.id.buttonTE6);
        buttonTE7 = (Button) findViewById(R.id.buttonTE7);
        buttonTE13 = (Button) findViewById(R.id.buttonTE13);
        buttonTE14 = (Button) findViewById(R.id.buttonTE14);
        t1 = (TextView) findViewById(R.id.t6);

        animationFadeIn = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.fadein);
        v1.setVisibility(View.VISIBLE);
        v1.startAnimation(animationFadeIn);

        Typeface kalinga2 = Typeface.createFromAsset(getAssets(),
                BaseApplication.regularFontName);
        t1.setTypeface(kalinga2);
        //---- Typeface Object Kalinga Used ----
        pklanka = Typeface.createFromAsset(getAssets(), "kalinga.ttf");
        okbtn.setTypeface(pklanka);
        roundbtn.setTypeface(pklanka);
        buttonTE1.setTypeface(pklanka);
        buttonTE8.setTypeface(pklanka);
        buttonTE9.setTypeface(pklanka);
        buttonTE10.setTypeface(pklanka);
        buttonTE11.setTypeface(pklanka);
        buttonTE12.setTypeface(pklanka);
        buttonTE.setTypeface(pklanka);
        buttonTE2.setTypeface(pklanka);
        buttonTE3.setTypeface(pklanka);
        buttonTE4.setTypeface(pklanka);
        buttonTE5.setTypeface(pklanka);
        buttonTE6.setTypeface(pklanka);
        buttonTE7.setTypeface(pklanka);
        buttonTE13.setTypeface(pklanka);
        buttonTE14.setTypeface(pklanka);

        Bitmap b = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (b == null) {
            finish();
            return;
        }
        // 102 is used when the extra is absent. The value is subtracted from the screen height, so
        // the image is fitted into a shorter area.
        int forcal = getIntent().getIntExtra("forcal", 102);
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        d.getMetrics(outMetrics);
        // Example: a 1080x1920 screen with the default gives 1818. A 3000x4000 image is wider than
        // 1080, and 1080*1.333 = 1440 fits, so width-fit gives 1080x1440. A 1000x3000 image is
        // narrower than the screen but taller than 1818, so height-fit gives about 606x1818.
        float deviceHeight = (float) outMetrics.heightPixels - forcal;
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

        Bitmap output = Bitmap.createScaledBitmap(
                b, (int) deviceWidth,
                (int) deviceHeight, false);

        // Only the crop view gets the scaled copy; originalBitmap keeps its own size.
        cropImageView.setImageBitmap(output);

        // Codes by button: buttonTE to buttonTE7 take 0 to 6, buttonTE13 and buttonTE14 take 7 and
        // 8, okbtn 9, cancelbtn 10, buttonTE1 and buttonTE8 to buttonTE12 take 11 to 16, and
        // roundbtn 17.
        cancelbtn.setOnClickListener(new AspectRatioClickListener(this, 10));
        okbtn.setOnClickListener(new AspectRatioClickListener(this, 9));
        roundbtn.setOnClickListener(new AspectRatioClickListener(this, 17));
        buttonTE1.setOnClickListener(new AspectRatioClickListener(this, 11));
        buttonTE8.setOnClickListener(new AspectRatioClickListener(this, 12));
        buttonTE9.setOnClickListener(new AspectRatioClickListener(this, 13));
        buttonTE10.setOnClickListener(new AspectRatioClickListener(this, 14));
        buttonTE11.setOnClickListener(new AspectRatioClickListener(this, 15));
        buttonTE12.setOnClickListener(new AspectRatioClickListener(this, 16));
        buttonTE.setOnClickListener(new AspectRatioClickListener(this, 0));
        buttonTE2.setOnClickListener(new AspectRatioClickListener(this, 1));
        buttonTE3.setOnClickListener(new AspectRatioClickListener(this, 2));
        buttonTE4.setOnClickListener(new AspectRatioClickListener(this, 3));
        buttonTE5.setOnClickListener(new AspectRatioClickListener(this, 4));
        buttonTE6.setOnClickListener(new AspectRatioClickListener(this, 5));
        buttonTE7.setOnClickListener(new AspectRatioClickListener(this, 6));
        buttonTE13.setOnClickListener(new AspectRatioClickListener(this, 7));
        buttonTE14.setOnClickListener(new AspectRatioClickListener(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
