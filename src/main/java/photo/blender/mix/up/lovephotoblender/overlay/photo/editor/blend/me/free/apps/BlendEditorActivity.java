/*
 * Shows the shared photo from BlendEditorActivity3.originalBitmap in a full-screen panel that
 * slides in from the right. It hooks a grid of blend buttons, a reset button and a touch-driven
 * tool button to handler classes, passing each one this activity and an integer index. onCreate
 * does all of this once, in order: find the views, start the animation, show the bitmap, set the
 * font, then bind. blendBitmaps is a static helper that stacks two bitmaps into a new one the size
 * of the first.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import binder.ButtonBinder;

import app.editor.click.BaseApplication;
import click.BlendClickListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.widget.TextView;

import app.widget.MultiTouchListener;

public class BlendEditorActivity extends Activity {
	
	public RelativeLayout rootLayout;
	
	public Button blendButtonA;
	public Button blendButtonB;
	public Button blendButtonC;
	public Button blendButtonD;
	public Button blendButtonE;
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
	public Button blendButtonP;
	public Button blendButtonQ;
	
	public Button resetButton;
	
	public TextView titleView;
	
	public Button toolButton;
	
	public Button blendButton1, blendButton2, blendButton3, blendButton4, blendButton5, blendButton6, blendButton7, blendButton8, blendButton9, blendButton10, blendButton11, blendButton12, blendButton13;
	
	/**
	 * Both start as the same object in onCreate, not a copy; blendedBitmap is the one given to the
	 * preview.
	 */
	public Bitmap sourceBitmap, blendedBitmap;
	
	public ImageView	previewImage;
	
	public Animation entryAnimation;
	
	/**
	 * Composites bmp2 over bmp1 into a new ARGB_8888 bitmap sized to bmp1. LayerDrawable draws
	 * layers in array order, so bmp2 lies on top and its alpha decides how much of bmp1 shows
	 * through. Both layers get the same bounds, so a 400x300 bmp2 over an 800x600 bmp1 is
	 * stretched to 800x600. Neither input is drawn into.
	 */
	public static Bitmap blendBitmaps(BlendEditorActivity c, Bitmap bmp1, Bitmap bmp2) {
        Bitmap blended = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[] { new BitmapDrawable(bmp1), new BitmapDrawable(bmp2) };
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(blended);
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return blended;
    }
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before setContentView, because Android rejects feature
		// requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Inflate the layout
		this.setContentView(R.layout.layout_blend_editor);
		
		this.rootLayout = (RelativeLayout) this.findViewById(R.id.content_panel);
		// The panel is hidden while the views are looked up, then made visible just before the
		// slide-in animation is started on it.
		this.rootLayout.setVisibility(View.INVISIBLE);
		
		this.previewImage = (ImageView) this.findViewById(R.id.imageViewPreview);
		
		this.resetButton = (Button) this.findViewById(R.id.buttonReset);
		
		this.titleView = (TextView) this.findViewById(R.id.textViewTitle);
		
		this.toolButton = (Button) this.findViewById(R.id.buttonTool);
		
		this.blendButton1 = (Button) findViewById(R.id.buttonBlend1);
		this.blendButton12 = (Button) findViewById(R.id.buttonBlend12);
		this.blendButtonJ = (Button) findViewById(R.id.buttonBlendJ);
		this.blendButtonL = (Button) findViewById(R.id.buttonBlendL);
		this.blendButtonM = (Button) findViewById(R.id.buttonBlendM);
		this.blendButtonN = (Button) findViewById(R.id.buttonBlendN);
		this.blendButtonO = (Button) findViewById(R.id.buttonBlendO);
		this.blendButtonP = (Button) findViewById(R.id.buttonBlendP);
		this.blendButtonQ = (Button) findViewById(R.id.buttonBlendQ);
		
		this.blendButton2 = (Button) findViewById(R.id.buttonBlend2);
		this.blendButton3 = (Button) findViewById(R.id.buttonBlend3);
		this.blendButton4 = (Button) findViewById(R.id.buttonBlend4);
		this.blendButton5 = (Button) findViewById(R.id.buttonBlend5);
		this.blendButton6 = (Button) findViewById(R.id.buttonBlend6);
		this.blendButton7 = (Button) findViewById(R.id.buttonBlend7);
		this.blendButton8 = (Button) findViewById(R.id.buttonBlend8);
		this.blendButton9 = (Button) findViewById(R.id.buttonBlend9);
		this.blendButton10 = (Button) findViewById(R.id.buttonBlend10);
		this.blendButton11 = (Button) findViewById(R.id.buttonBlend11);
		this.blendButton13 = (Button) findViewById(R.id.buttonBlend13);
		this.blendButtonA = (Button) findViewById(R.id.buttonBlendA);
		this.blendButtonB = (Button) findViewById(R.id.buttonBlendB);
		this.blendButtonC = (Button) findViewById(R.id.buttonBlendC);
		this.blendButtonD = (Button) findViewById(R.id.buttonBlendD);
		this.blendButtonE = (Button) findViewById(R.id.buttonBlendE);
		this.blendButtonF = (Button) findViewById(R.id.buttonBlendF);
		this.blendButtonG = (Button) findViewById(R.id.buttonBlendG);
		this.blendButtonH = (Button) findViewById(R.id.buttonBlendH);
		this.blendButtonI = (Button) findViewById(R.id.buttonBlendI);
		this.blendButtonK = (Button) findViewById(R.id.buttonBlendK);
				
		this.entryAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);			
			
		this.rootLayout.setVisibility(View.VISIBLE);
		this.rootLayout.startAnimation(entryAnimation);
		
		// Initialise the instance variable
		this.sourceBitmap = BlendEditorActivity3.originalBitmap;
		
		// Shares the reference, so until something replaces blendedBitmap the preview shows the
		// unblended photo.
		this.blendedBitmap = this.sourceBitmap;
		
		this.previewImage.setImageBitmap(this.blendedBitmap);	

		// createFromAsset loads the font file named by BaseApplication.regularFontName from the
		// app's assets and throws if that asset is not found.
		Typeface font = Typeface.createFromAsset(this.getAssets(), BaseApplication.regularFontName);
		this.titleView.setTypeface(font);
		
		// Add the listeners
		
		ButtonBinder.bindBlendButton(this, 22, this.blendButton1);
		// Across this method the ButtonBinder indices 0 through 28 each appear once, with 13 on
		// the reset button. The calls are not in index order, so find a button's index by reading
		// its own call.
		ButtonBinder.bindBlendButton(this, 23, this.blendButton12);
		ButtonBinder.bindBlendButton(this, 24, this.blendButtonJ);
		ButtonBinder.bindBlendButton(this, 25, this.blendButtonL);
		ButtonBinder.bindBlendButton(this, 26, this.blendButtonM);
		ButtonBinder.bindBlendButton(this, 27, this.blendButtonN);
		ButtonBinder.bindBlendButton(this, 28, this.blendButtonO);
		// P and Q skip ButtonBinder and get BlendClickListener directly, with indices 1 and 0 in
		// that listener's own numbering.
		this.blendButtonP.setOnClickListener(new BlendClickListener(this, 1));
		this.blendButtonQ.setOnClickListener(new BlendClickListener(this, 0));
		
		ButtonBinder.bindBlendButton(this, 10, this.blendButton2);
		ButtonBinder.bindBlendButton(this, 14, this.blendButton3);
		ButtonBinder.bindBlendButton(this, 15, this.blendButton4);
		ButtonBinder.bindBlendButton(this, 16, this.blendButton5);
		ButtonBinder.bindBlendButton(this, 17, this.blendButton6);
		ButtonBinder.bindBlendButton(this, 18, this.blendButton7);
		ButtonBinder.bindBlendButton(this, 19, this.blendButton8);
		ButtonBinder.bindBlendButton(this, 20, this.blendButton9);
		ButtonBinder.bindBlendButton(this, 21, this.blendButton10);
		ButtonBinder.bindBlendButton(this, 0, this.blendButton11);
		ButtonBinder.bindBlendButton(this, 1, this.blendButton13);
		ButtonBinder.bindBlendButton(this, 2, this.blendButtonA);
		ButtonBinder.bindBlendButton(this, 3, this.blendButtonB);
		ButtonBinder.bindBlendButton(this, 4, this.blendButtonC);
		ButtonBinder.bindBlendButton(this, 5, this.blendButtonD);
		ButtonBinder.bindBlendButton(this, 6, this.blendButtonE);
		ButtonBinder.bindBlendButton(this, 7, this.blendButtonF);
		ButtonBinder.bindBlendButton(this, 8, this.blendButtonG);
		ButtonBinder.bindBlendButton(this, 9, this.blendButtonH);
		ButtonBinder.bindBlendButton(this, 11, this.blendButtonI);
		ButtonBinder.bindBlendButton(this, 12, this.blendButtonK);
		
		// Buttons
		ButtonBinder.bindBlendButton(this, 13, this.resetButton);
		
		// The tool button reacts to touches rather than clicks; it gets the integer 3 and this
		// activity, where FilterEditorActivity passes 2 to the same listener class.
		this.toolButton.setOnTouchListener(new MultiTouchListener(3, this));		
	}
	@Override
	public final void onResume() {
		super.onResume();
		
	}
}
