/*
 * Builds the filter screen around the shared photo from BlendEditorActivity3.originalBitmap, shown
 * through a GPUImageView sized to the photo's aspect ratio. For each of 25 filter buttons it
 * renders a bordered preview of one filter and sets it as that button's background. One
 * FilterProcessor serves every preview: each is made by scaling a fresh copy, calling setFilter,
 * then process, then addBorder, in that order. Buttons, the reset button, the intensity seek bar
 * and the tool button are then bound to handler classes with integer indices. applyFilter swaps
 * the live filter and rebuilds the MultiHandler and seek bar state.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import binder.ButtonBinder;

import app.editor.click.BaseApplication;

import settings.AppSettings;

import listener.SeekBarChangeListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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

import app.core.MultiHandler;

import app.widget.MultiTouchListener;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import gpu.BaseImageFilter;
import filters.FilterProcessor;

public class FilterEditorActivity extends Activity {
	
	public RelativeLayout rootLayout;
	public GPUImageView gpuImageView;
	
	/**
	 * Rebuilt by applyFilter on every accepted filter change; whether its delegate is non-null
	 * decides if the intensity seek bar is shown.
	 */
	public MultiHandler filterHelper;
	
	public FilterProcessor filterProcessor;
	
	public Button filterButtonA;
	public Button filterButtonB;
	public Button filterButtonC;
	public Button filterButtonD;
	public Button filterButtonE;
	public Button filterButtonF;
	public Button filterButtonG;
	public Button filterButtonH;
	public Button filterButtonI;
	public Button filterButtonJ;
	public Button filterButtonK;
	public Button filterButtonL;
	
	public Button resetButton;
	
	public TextView titleView;
	
	public Button toolButton;
	
	public Button effectButton1, effectButton2, effectButton3, effectButton4, effectButton5, effectButton6, effectButton7, effectButton8, effectButton9, effectButton10, effectButton11, effectButton12, effectButton13;
	
	/**
	 * Null until applyFilter first accepts a filter; later calls compare this object's class with
	 * the incoming filter's class.
	 */
	public BaseImageFilter filter;
	
	/**
	 * thumbnail is a scratch field reused for every preview in onCreate; afterwards it holds the
	 * last one built, the filterButtonE preview.
	 */
	public Bitmap sourceBitmap, thumbnail;
	
	public ImageView	previewImage;
	
	public Animation entryAnimation;
	
	public SeekBar		intensitySeekBar;
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Inflate the layout
		this.setContentView(R.layout.layout_filter_editor);
		
		this.rootLayout = (RelativeLayout) this.findViewById(R.id.content_panel);
		this.rootLayout.setVisibility(View.INVISIBLE);
		
		this.gpuImageView = (GPUImageView) this.findViewById(R.id.gpuimage);
		
		this.resetButton = (Button) this.findViewById(R.id.buttonReset);
		this.intensitySeekBar = (SeekBar) this.findViewById(R.id.seekBarIntensity);
		// Set before the change listener is attached near the end of onCreate, so this first 50
		// reaches no listener.
		this.intensitySeekBar.setProgress(50);
		
		this.titleView = (TextView) this.findViewById(R.id.textViewTitle);
		
		this.toolButton = (Button) this.findViewById(R.id.buttonTool);
		
		this.previewImage = (ImageView) this.findViewById(R.id.imageViewSource);
		
		this.effectButton1 = (Button) findViewById(R.id.buttonFilter1);
		this.effectButton12 = (Button) findViewById(R.id.buttonFilter12);
		this.filterButtonF = (Button) findViewById(R.id.buttonFilterF);
		this.filterButtonG = (Button) findViewById(R.id.buttonFilterG);
		this.filterButtonH = (Button) findViewById(R.id.buttonFilterH);
		this.filterButtonI = (Button) findViewById(R.id.buttonFilterI);
		this.filterButtonJ = (Button) findViewById(R.id.buttonFilterJ);
		this.filterButtonK = (Button) findViewById(R.id.buttonFilterK);
		this.filterButtonL = (Button) findViewById(R.id.buttonFilterL);
		
		this.effectButton2 = (Button) findViewById(R.id.buttonFilter2);
		this.effectButton3 = (Button) findViewById(R.id.buttonFilter3);
		this.effectButton4 = (Button) findViewById(R.id.buttonFilter4);
		this.effectButton5 = (Button) findViewById(R.id.buttonFilter5);
		this.effectButton6 = (Button) findViewById(R.id.buttonFilter6);
		this.effectButton7 = (Button) findViewById(R.id.buttonFilter7);
		this.effectButton8 = (Button) findViewById(R.id.buttonFilter8);
		this.effectButton9 = (Button) findViewById(R.id.buttonFilter9);
		this.effectButton10 = (Button) findViewById(R.id.buttonFilter10);
		this.effectButton11 = (Button) findViewById(R.id.buttonFilter11);
		this.effectButton13 = (Button) findViewById(R.id.buttonFilter13);
		this.filterButtonA = (Button) findViewById(R.id.buttonFilterA);
		this.filterButtonB = (Button) findViewById(R.id.buttonFilterB);
		this.filterButtonC = (Button) findViewById(R.id.buttonFilterC);
		this.filterButtonD = (Button) findViewById(R.id.buttonFilterD);
		this.filterButtonE = (Button) findViewById(R.id.buttonFilterE);
		
				
		this.entryAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);			
			
		this.rootLayout.setVisibility(View.VISIBLE);
		this.rootLayout.startAnimation(entryAnimation);
		
		// Initialise the instance variable
		this.sourceBitmap = BlendEditorActivity3.originalBitmap;
		// After the system ended the process, the recreated screen has no shared picture to work on.
		if (this.sourceBitmap == null) {
			// finish only schedules the close; the return keeps the rest of onCreate, which
			// dereferences sourceBitmap, from running.
			finish();
			return;
		}
			
		// Set the aspect ratio
		this.gpuImageView.setRatio((float) sourceBitmap.getWidth()/(float) sourceBitmap.getHeight());
		
		// Set the image
		this.gpuImageView.setImage(this.sourceBitmap);
		
		// sourceBitmap comes from the static BlendEditorActivity3.originalBitmap and has already
		// been dereferenced for the GPU view's ratio (width / height as float, so 1200x800 gives
		// 1.5). This ImageView holds the same unfiltered bitmap but stays hidden; the GPU view is
		// what shows.
		this.previewImage.setImageBitmap(this.sourceBitmap);
		this.previewImage.setVisibility(View.INVISIBLE);
		
		Typeface font = Typeface.createFromAsset(this.getAssets(), BaseApplication.regularFontName);
		this.titleView.setTypeface(font);
		
		// Thumbnail
		this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
		
		// A single processor instance serves all 25 previews. Its filter is replaced before each
		// process call, so every setFilter must stay directly before the process call it is meant
		// for.
		this.filterProcessor = new FilterProcessor(this.getApplicationContext());
		
		// The copy scaled just above is 200x200 whatever the photo's shape and is scaled without
		// bilinear filtering (last argument false). A 1200x800 photo is shrunk 6 times across but
		// only 4 times down, and after addBorder the preview is 206x206.
		this.filterProcessor.setFilter(AppSettings.getFilter(this, 4));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        // BitmapDrawable gets getResources() so it matches the screen density; as a background it
        // is stretched to the button's size.
        this.effectButton1.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
		
        // A fresh scaled copy is made for every button because process and addBorder replace
        // thumbnail with their output; reusing the last one would stack filters and borders.
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
		// The AppSettings index (13 here) is a separate numbering from the ButtonBinder index the
		// same button gets later (18 for effectButton12).
		this.filterProcessor.setFilter(AppSettings.getFilter(this, 13));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton12.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
		this.filterProcessor.setFilter(AppSettings.getFilter(this, 14));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonF.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
		this.filterProcessor.setFilter(AppSettings.getFilter(this, 2));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonG.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 10));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonH.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 9));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonI.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 8));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonJ.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 17));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonK.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 20));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonL.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 18));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton2.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 21));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton3.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 22));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton4.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 23));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton5.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        // The AppSettings indices are not contiguous; after 23 this sequence jumps to 48, and
        // later from 59 to 65, so only the listed values are ever requested.
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 48));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton6.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 49));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton7.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 53));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton8.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 54));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton9.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 55));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton10.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 57));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton11.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 59));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.effectButton13.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 16));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonA.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 65));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonB.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
        
        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 67));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonC.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 68));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonD.setBackground(new BitmapDrawable(getResources(), this.thumbnail));

        this.thumbnail = Bitmap.createScaledBitmap(this.sourceBitmap, 200, 200, false);
        
        this.filterProcessor.setFilter(AppSettings.getFilter(this, 69));
		this.thumbnail = this.filterProcessor.process(this.thumbnail);
		this.thumbnail = addBorder(this.thumbnail);
        this.filterButtonE.setBackground(new BitmapDrawable(getResources(), this.thumbnail));
		
		// Add the listeners
		
		ButtonBinder.bindButton(this, 17, this.effectButton1);
		// Across this method the ButtonBinder indices 0 through 25 each appear once, with 7 on the
		// reset button. They are matched to buttons call by call, not by the thumbnail order
		// above.
		ButtonBinder.bindButton(this, 18, this.effectButton12);
		ButtonBinder.bindButton(this, 19, this.filterButtonF);
		ButtonBinder.bindButton(this, 20, this.filterButtonG);
		ButtonBinder.bindButton(this, 21, this.filterButtonH);
		ButtonBinder.bindButton(this, 22, this.filterButtonI);
		ButtonBinder.bindButton(this, 23, this.filterButtonJ);
		ButtonBinder.bindButton(this, 24, this.filterButtonK);
		ButtonBinder.bindButton(this, 25, this.filterButtonL);
		
		ButtonBinder.bindButton(this, 8, this.effectButton2);
		ButtonBinder.bindButton(this, 9, this.effectButton3);
		ButtonBinder.bindButton(this, 10, this.effectButton4);
		ButtonBinder.bindButton(this, 11, this.effectButton5);
		ButtonBinder.bindButton(this, 12, this.effectButton6);
		ButtonBinder.bindButton(this, 13, this.effectButton7);
		ButtonBinder.bindButton(this, 14, this.effectButton8);
		ButtonBinder.bindButton(this, 15, this.effectButton9);
		ButtonBinder.bindButton(this, 16, this.effectButton10);
		ButtonBinder.bindButton(this, 0, this.effectButton11);
		ButtonBinder.bindButton(this, 1, this.effectButton13);
		
		ButtonBinder.bindButton(this, 2, this.filterButtonA);
		ButtonBinder.bindButton(this, 3, this.filterButtonB);
		ButtonBinder.bindButton(this, 4, this.filterButtonC);
		ButtonBinder.bindButton(this, 5, this.filterButtonD);
		ButtonBinder.bindButton(this, 6, this.filterButtonE);		
		
		// Seek Bar
		this.intensitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, this));
		
		// Buttons
		ButtonBinder.bindButton(this, 7, this.resetButton);
		
		// Bound last, after the seek bar listener (index 1) and the reset button. This listener
		// gets 2 here, where BlendEditorActivity passes 3.
		this.toolButton.setOnTouchListener(new MultiTouchListener(2, this));
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
	}
	
	// Applies the filter only when none is set yet or when its type differs from the current one
	public static void applyFilter(FilterEditorActivity editor, BaseImageFilter newFilter){
		// && binds tighter than ||, so this reads filter == null || (newFilter != null && classes
		// differ). With a filter set, a null newFilter changes nothing. A newFilter of the same
		// class as the current one is also skipped even if its settings differ, so tapping the
		// same filter again keeps the current intensity.
		if (editor.filter == null
				|| newFilter != null
				&& !editor.filter.getClass().equals(newFilter.getClass())) {
			editor.filter = newFilter;
			editor.gpuImageView.setFilter(editor.filter);
			// The helper is built from the newly assigned filter, so it must follow the assignment
			// above; the previous helper is dropped.
			editor.filterHelper = new MultiHandler(editor.filter);
			// GONE, not INVISIBLE, so a filter whose helper has no delegate frees the seek bar's
			// space in the layout.
			editor.intensitySeekBar.setVisibility(editor.filterHelper.delegate != null ? View.VISIBLE : View.GONE);
			// Every accepted change resets the bar to the midpoint 50, and notifyFragment is then
			// given that same 50, so the bar and the helper agree from the start.
			editor.intensitySeekBar.setProgress(50);
			editor.filterHelper.notifyFragment(editor.intensitySeekBar.getProgress());
			editor.gpuImageView.c();
		}
	}
	
	/**
	 * Returns a new bitmap 3 pixels larger on each side: a 200x200 input gives 206x206, filled
	 * white with the input drawn at (3,3), leaving a white frame 3 pixels wide. The output uses
	 * the input's config, and the input itself is not drawn into.
	 */
	public static Bitmap addBorder(final Bitmap bmp) {
        
		final int border = 3;
 
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + border * 2, bmp.getHeight() + border * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, border, border, null);
        return bmpWithBorder;
    }
}
