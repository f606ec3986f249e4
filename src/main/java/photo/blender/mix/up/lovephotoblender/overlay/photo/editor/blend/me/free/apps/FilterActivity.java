/*
 * Live filter screen for the shared editor image. onCreate loads
 * BlendEditorActivity3.originalBitmap into a GPUImageView sized to the image's aspect ratio, keeps
 * the same bitmap in a hidden ImageView, and attaches four sliders to SliderChangeListener with
 * this activity. Within this file, applyFilter is the only code that sets the active filter. It
 * updates currentFilter, the view's filter and filterHelper together. The screen closes at once
 * when no shared image exists.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.BaseApplication;
import app.editor.click.SliderChangeListener;

import app.core.MultiHandler;

import gpu.BaseImageFilter;

import app.widget.MultiTouchListener;
import widget.ViewClickListener;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class FilterActivity extends Activity {
    public Bitmap b;
    public RelativeLayout layout;
    public SeekBar sk1;
    public SeekBar sk2;
    public SeekBar sk3;
    public SeekBar sk4;
    public Button imgbk;
    public Button imgok;
    public ImageView imageView;
    public GPUImageView gpuImageView;
    public Typeface font;
    public TextView t1;
    public TextView t2;
    public TextView t4;
    public TextView t5;
    public TextView t6;

    /**
     * All four flags start true; nothing in this file reads or changes them.
     */
    public Boolean flagM = true; // contrast slider (sk1)
    public Boolean flagJ = true; // brightness slider (sk2)
    public Boolean flagX = true; // mono slider (sk3)
    public Boolean flagA = true; // sharpen slider (sk4)


    /**
     * Installs filter only when no filter is active yet or when its class differs from the current
     * one. A filter of the same class keeps the current instance and its helper, so the new
     * instance is not used. A null filter is installed only while currentFilter is null; after
     * that, null leaves everything unchanged. Each installed filter gets a fresh MultiHandler
     * wrapping it.
     */
    public static void applyFilter(FilterActivity activity, BaseImageFilter filter) {

        // transfer filter to the GPUImageView
        if (activity.currentFilter == null
                || (filter != null && !activity.currentFilter.getClass().equals(filter.getClass()))) {
            activity.currentFilter = filter;
            activity.gpuImageView.setFilter(filter);

            // get current filter helper
            activity.filterHelper = new MultiHandler(activity.currentFilter);
        }
    }

    /**
     * Set only by applyFilter and null until its first call.
     */
    public BaseImageFilter currentFilter;
    public MultiHandler filterHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.filter);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimageview);
        layout = (RelativeLayout) findViewById(R.id.layout);

        sk1 = (SeekBar) findViewById(R.id.seekBar1);
        sk2 = (SeekBar) findViewById(R.id.seekBar2);
        sk3 = (SeekBar) findViewById(R.id.seekBar3);
        sk4 = (SeekBar) findViewById(R.id.seekBar4);
        imgbk = (Button) findViewById(R.id.imgbk);
        imgok = (Button) findViewById(R.id.imgcancel);
        imageView = (ImageView) findViewById(R.id.image);
        // The midpoints are set before the listeners are attached near the end of onCreate, so
        // these calls reach no listener.
        sk1.setProgress(50);
        sk2.setProgress(50);
        sk3.setProgress(50);
        sk4.setProgress(50);
        t6 = (TextView) findViewById(R.id.t6);
        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        t4 = (TextView) findViewById(R.id.t4);
        t5 = (TextView) findViewById(R.id.t5);
        font = Typeface.createFromAsset(getAssets(), BaseApplication.kalingaFontName);
        Typeface kalinga2 = Typeface.createFromAsset(getAssets(),
                BaseApplication.regularFontName);

        t6.setTypeface(kalinga2);


        imgok.setTypeface(font);

        t1.setTypeface(font);

        t2.setTypeface(font);

        t4.setTypeface(font);

        t5.setTypeface(font);

        b = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (b == null) {
            finish();
            return;
        }

        // The ratio is width over height, e.g. 1080x810 gives about 1.333. It is set before the
        // image so the view keeps the image's shape.
        gpuImageView.setRatio((float) b.getWidth() / b.getHeight());
        gpuImageView.setImage(b);
        // The same bitmap object as in the GPU view, hidden at the start.
        imageView.setImageBitmap(b);
        imageView.setVisibility(View.INVISIBLE);

        // Codes do not follow slider order: sk1 gets 0, sk2 3, sk3 1 and sk4 2.
        sk1.setOnSeekBarChangeListener(new SliderChangeListener(this, 0));
        sk2.setOnSeekBarChangeListener(new SliderChangeListener(this, 3));
        sk3.setOnSeekBarChangeListener(new SliderChangeListener(this, 1));
        sk4.setOnSeekBarChangeListener(new SliderChangeListener(this, 2));

        imgbk.setOnClickListener(new ViewClickListener(5, this));

        imgok.setOnTouchListener(new MultiTouchListener(10, this));
    }

}
