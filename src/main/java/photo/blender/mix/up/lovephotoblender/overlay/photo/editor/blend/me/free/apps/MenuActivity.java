/*
 * Shows the shared photo from BlendEditorActivity3.originalBitmap under a menu panel that slides
 * in from the right. It attaches a MenuItemClickListener to each of five buttons, each listener
 * carrying this activity and its own integer index. Beyond finding the views, animating the panel
 * and setting the title font, the activity does no work of its own.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import click.MenuItemClickListener;
import app.editor.click.BaseApplication;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuActivity extends Activity {
	
	public LinearLayout contentPanel;
	
	public Button menuButton1, menuButton3, menuButton2, photoButton, homeButton;
	
	public TextView titleView;
	
	public Bitmap sourceBitmap;
	
	public ImageView	previewImage;
	
	public Animation entryAnimation;
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Inflate the layout
		this.setContentView(R.layout.layout_menu);
		
		this.contentPanel = (LinearLayout) this.findViewById(R.id.content_panel);
		this.contentPanel.setVisibility(View.INVISIBLE); 
		
		this.previewImage = (ImageView) this.findViewById(R.id.imageViewPreview);
		
		this.menuButton1 = (Button) findViewById(R.id.buttonMenu1);
		this.menuButton2 = (Button) findViewById(R.id.buttonMenu2);
		this.menuButton3 = (Button) findViewById(R.id.buttonMenu3);
		this.photoButton = (Button) findViewById(R.id.buttonMenuPhoto);
		// The home action is the view with id buttonReset.
		this.homeButton = (Button) findViewById(R.id.buttonReset);
		
		this.titleView = (TextView) this.findViewById(R.id.textViewTitle);
		
		this.entryAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);			
			
		this.contentPanel.setVisibility(View.VISIBLE);
		this.contentPanel.startAnimation(entryAnimation);
		
		// Initialise the instance variable
		this.sourceBitmap = BlendEditorActivity3.originalBitmap;
		
		// The same static bitmap the editor screens read, shown here unchanged and unscaled.
		this.previewImage.setImageBitmap(this.sourceBitmap);	

		Typeface font = Typeface.createFromAsset(this.getAssets(), BaseApplication.regularFontName);
		this.titleView.setTypeface(font);
		
		// Menu Buttons		
		this.menuButton1.setOnClickListener(new MenuItemClickListener(this, 2));
    	// The indices do not follow field order: menuButton1 gets 2, menuButton2 gets 4,
    	// menuButton3 gets 3, the photo button 1 and home 0, each of 0 through 4 once.
    	this.menuButton2.setOnClickListener(new MenuItemClickListener(this, 4));
    	this.menuButton3.setOnClickListener(new MenuItemClickListener(this, 3));
		this.photoButton.setOnClickListener(new MenuItemClickListener(this, 1));
		this.homeButton.setOnClickListener(new MenuItemClickListener(this, 0));
	}
	@Override
	public final void onResume() {
		// Only forwards to the superclass; the panel and preview are set up once in onCreate.
		super.onResume();
		
	}	
}
