/*
 * Shows a saved photo whose file path arrives in the launching Intent under the extra "path", with
 * a name under "name". It offers home, edit, action and secondary buttons, each wired to
 * MenuClickListener with its own index. The photo is decoded from disk in onCreate. Back always
 * opens ActivityMain_Launcher and closes this screen instead of returning to the previous one.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.BaseApplication;
import app.editor.click.MenuClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class PreviewActivity extends Activity {
	
	public LinearLayout contentPanel;
	
	public TextView titleView;
	
	public Button secondaryButton, editButton, actionButton, homeButton;
	
	public ImageView photoView;
	
	public Animation entryAnimation;
	
	/**
	 * Both come from Intent extras in onCreate; getStringExtra gives null for an extra that was
	 * not supplied.
	 */
	public String filePath, fileName;
	
	public Typeface iconFont;
	
	public AlertDialog.Builder dialogBuilder;
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Inflate the layout
		this.setContentView(R.layout.layout_preview);
		
		this.contentPanel = (LinearLayout) this.findViewById(R.id.content_panel);
		this.contentPanel.setVisibility(View.INVISIBLE);
		
		this.photoView = (ImageView) this.findViewById(R.id.imageViewPreview);
		
		this.homeButton = (Button) this.findViewById(R.id.buttonHome);
		this.secondaryButton = (Button) this.findViewById(R.id.buttonSecond);
		this.editButton = (Button) this.findViewById(R.id.buttonEdit);
		this.actionButton = (Button) this.findViewById(R.id.buttonAction);
		this.titleView = (TextView) this.findViewById(R.id.textViewTitle);
		
		this.entryAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);			
			
		this.contentPanel.setVisibility(View.VISIBLE);
		this.contentPanel.startAnimation(entryAnimation);
		
		// Get the intent
		Intent intent = this.getIntent();
		
		// Retrieve the file path and name
		this.filePath = intent.getStringExtra("path");
		this.fileName = intent.getStringExtra("name");
		
		// Decode the photo for preview
		Bitmap photoBitmap = BitmapFactory.decodeFile(filePath);
		// decodeFile returns null when the file cannot be decoded, and the view then shows
		// nothing. The file is decoded at full size with no sampling options.
		this.photoView.setImageBitmap(photoBitmap);
		
		// Create the typefaces
		iconFont = Typeface.createFromAsset(this.getAssets(), BaseApplication.kalingaFontName);
		// iconFont is stored on the instance, while the regular font stays local because here it
		// is only applied to the title.
		Typeface standardFont = Typeface.createFromAsset(this.getAssets(), BaseApplication.regularFontName);
		
		// Set the typefaces
		this.titleView.setTypeface(standardFont);
		// The three action buttons draw their text with the icon font's glyphs; the home button
		// keeps its default typeface.
		this.editButton.setTypeface(iconFont);
		this.secondaryButton.setTypeface(iconFont);
		this.actionButton.setTypeface(iconFont);
		
		// Add the listeners
		this.homeButton.setOnClickListener(new MenuClickListener(this, 0));
    	// Indices: home 0, edit 1, action 2, secondary 3, each used once.
    	this.secondaryButton.setOnClickListener(new MenuClickListener(this, 3));
    	this.editButton.setOnClickListener(new MenuClickListener(this, 1));
		this.actionButton.setOnClickListener(new MenuClickListener(this, 2));
	}	
	@Override
	public final void onBackPressed() {
		
		// super.onBackPressed is not called, so the default back behaviour never runs. The
		// launcher is started first, and then finish removes this preview from the back stack.
		Intent intent = new Intent(getApplicationContext(), ActivityMain_Launcher.class);
		startActivity(intent);
		finish();
	}
	
}
