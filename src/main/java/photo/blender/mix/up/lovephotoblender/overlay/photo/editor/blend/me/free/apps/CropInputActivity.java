/*
 * Decodes an image from a file path passed in the "uri" intent extra, scales it to fit the screen
 * with the same fit rule as the other screens, and shows the result in a crop view. The crop box
 * may take any aspect ratio. Three buttons pass this activity to ImageActionClickListener with
 * codes 0, 1 and 2. Unlike the other tool screens, it does not read
 * BlendEditorActivity3.originalBitmap.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.ImageActionClickListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.crop.CropImageView;

public class CropInputActivity extends Activity {

    public Bitmap bitmap;

    public CropImageView cropImageView;
    public Button cancelbtn;
    public Button okbtn;
    public Button rotatebtn;

    public static Bitmap sharedBitmap;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_proc);

        Intent intent = getIntent();
        // The "uri" extra is used as a file path. It must name a decodable image, or bitmap stays null
        // and getWidth throws.
        String uri = intent.getStringExtra("uri");

        bitmap = BitmapFactory.decodeFile(uri);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float deviceHeight = (float) outMetrics.heightPixels;
        float deviceWidth = (float) outMetrics.widthPixels;

        int ImageWidth = bitmap.getWidth();
        int ImageHeight = bitmap.getHeight();

        float actualwbyhRatio = (float) ImageWidth / (float) ImageHeight;
        float actualhbywRatio = (float) ImageHeight / (float) ImageWidth;


        // Fit the bitmap to the screen while keeping its aspect ratio
        if (ImageWidth > deviceWidth && deviceWidth * actualhbywRatio <= deviceHeight
                || !(ImageHeight > deviceHeight) && (actualwbyhRatio > 0.75F || !(actualhbywRatio > 1.5F))) {
            deviceHeight = deviceWidth * actualhbywRatio;
        } else {
            deviceWidth = deviceHeight * actualwbyhRatio;

        }


        // The (int) casts truncate, and a side below 1 makes this throw. bitmap is then replaced, so
        // the full-size decode is not kept.
        Bitmap output = Bitmap.createScaledBitmap(bitmap, (int) deviceWidth, (int) deviceHeight, false);

        bitmap = output;

        cropImageView = (CropImageView) findViewById(R.id.event_image);
        // false lets the crop box take any shape instead of a locked ratio.
        cropImageView.setFixedAspectRatio(false);
        cropImageView.setImageBitmap(bitmap);

        rotatebtn = (Button) findViewById(R.id.rotatebutton);
        cancelbtn = (Button) findViewById(R.id.leftbtn);
        okbtn = (Button) findViewById(R.id.imgbk);

        // Each button gets its own code: rotatebtn 2, cancelbtn 1, okbtn 0.
        rotatebtn.setOnClickListener(new ImageActionClickListener(this, 2));
        cancelbtn.setOnClickListener(new ImageActionClickListener(this, 1));
        okbtn.setOnClickListener(new ImageActionClickListener(this, 0));


    }


}
