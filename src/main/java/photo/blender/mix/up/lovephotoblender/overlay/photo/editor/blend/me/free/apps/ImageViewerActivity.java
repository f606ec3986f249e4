/*
 * Title-less viewer for one image file whose path arrives in the "imgPath" extra. The decoded
 * bitmap is shown and then recycled in onDestroy. The previous and next buttons go to
 * CreationActionClickListener with modes 0 and 1.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.CreationActionClickListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {

    public ImageView nextButtonImage;
    public ImageView previewImage;
    public ImageView prevButtonImage;
    public Bitmap bitmap;
    /**
     * Static, so the last opened path stays readable from outside after this activity ends.
     */
    public static String imagePath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_preview_activity);
        previewImage = findViewById(R.id.static_layout_preview);
        prevButtonImage = findViewById(R.id.prevBtn);
        nextButtonImage = findViewById(R.id.nexteBtn);
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null for a missing or undecodable file, which leaves the view empty
        // and bitmap null.
        bitmap = BitmapFactory.decodeFile(imagePath);
        previewImage.setImageBitmap(bitmap);
        previewImage.invalidate();
        prevButtonImage.setOnClickListener(new CreationActionClickListener(this,0));
        nextButtonImage.setOnClickListener(new CreationActionClickListener(this,1));
    }

    @Override
    public void onDestroy() {
        if (bitmap != null) {
            // Recycling frees the pixel memory, so previewImage must not draw this bitmap
            // afterwards.
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }
}
