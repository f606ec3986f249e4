package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.ActionClickListener;
import app.editor.click.BaseApplication;
import app.editor.click.ExitConfirmListener;

import app.widget.MultiTouchListener;

import util.ImageScaler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Main editor screen. It loads the working image and publishes it in originalBitmap for the tool
 * screens. The image comes either from another app's share or from BlendEditorActivity2.
 */
public class BlendEditorActivity3 extends Activity {

    public Bitmap bitmap;
    public RelativeLayout contentLayout;
    public RelativeLayout v2;
    public TextView t;
    public LinearLayout buttonBar;
    public Button imgbk;
    public Button imgcrop;
    public Button imgshare;
    public Button imgrotate;
    public ImageView previewImage;
    public Button imgfliph;
    public Button imgtext;
    public Button imgfilter;
    public Button imgFAce;
    public Button imgBlend;
    public Button imgsave;
    public Button square;
    /**
     * The working image read by the preview, border, filter and crop screens. It is null until
     * this screen has loaded one.
     */
    public static Bitmap originalBitmap;
    public static Bitmap scaledBitmap;

    public Animation animationSlideInLeft;
    public String toastDetail;
    public String path1Temp;

    /**
     * Back does not leave directly. The choice goes to ExitConfirmListener, with 0 for yes and 1
     * for cancel.
     */
    @Override
    public final void onBackPressed() {
        // show popup here
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.exit));
        alertDialog.setIcon(R.drawable.ic_alert);
        alertDialog.setMessage(getResources().getString(R.string.exit_editor_msg));
        alertDialog.setButton(getResources().getString(R.string.yes), new ExitConfirmListener(this, 0));

        alertDialog.setButton2(getResources().getString(R.string.cancel), new ExitConfirmListener(this, 1));

        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.blend_proc3);

        contentLayout = (RelativeLayout) findViewById(R.id.adLayout);
        contentLayout.setVisibility(View.INVISIBLE);

        v2 = (RelativeLayout) findViewById(R.id.layout5);
        t = (TextView) findViewById(R.id.t6);
        buttonBar = (LinearLayout) findViewById(R.id.buttons);
        imgbk = (Button) findViewById(R.id.imgback);
        imgcrop = (Button) findViewById(R.id.imgcrop);
        imgrotate = (Button) findViewById(R.id.imgrotate);
        imgshare = (Button) findViewById(R.id.imgshare);
        imgfliph = (Button) findViewById(R.id.imgfliph);
        imgtext = (Button) findViewById(R.id.imgtext);
        imgfilter = (Button) findViewById(R.id.imgfilter);
        imgBlend = (Button) findViewById(R.id.imgBlend);
        imgFAce = (Button) findViewById(R.id.imgFAce);
        // imgsave is bound to the view with id imgbk, and imgbk to id imgback. The field names do
        // not follow the ids.
        imgsave = (Button) findViewById(R.id.imgbk);
        square = (Button) findViewById(R.id.imgcancel);
        previewImage = (ImageView) findViewById(R.id.eventImageFit);

        // for animation menu show
        animationSlideInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.startAnimation(animationSlideInLeft);
        // animation end

        Intent intent = getIntent();
        String action = intent.getAction();
        // There are two entry paths: ACTION_SEND from a share and ACTION_MAIN from inside the app.
        // Any other action leaves bitmap null and the image view empty.
        if (action.equals(Intent.ACTION_SEND)) {
            Uri sharedUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);

            if (sharedUri != null) {
                try {

                    // A content URI is resolved to a file path through the media DATA column.
                    // Without a cursor, a row or that column, the URI's own path is used. Any
                    // failure here falls to the outer catch, and nothing is loaded.
                    Cursor cursor = getContentResolver().query(sharedUri, null, null, null, null);
                    String path;
                    if (cursor == null) {
                        path = sharedUri.getPath();
                    } else {
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : sharedUri.getPath();
                        cursor.close();
                    }
                    String cachePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + "/" + BaseApplication.appFolderName + "/cachefile/" + BaseApplication.tempGalleryFileName;

                    try {
                        Display d = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        d.getMetrics(outMetrics);
                        int lastX = outMetrics.widthPixels;
                        // A scaling failure is only logged. The earlier copy is deleted first, so
                        // decodeFile then returns null, and getWidth throws into the outer catch.
                        new File(cachePath).delete();
                        ImageScaler.saveScaledImage(lastX, path, cachePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bitmap = BitmapFactory.decodeFile(cachePath);

                    Display d = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    d.getMetrics(outMetrics);
                    // Unlike the other screens, the full screen height is used here, with nothing
                    // reserved.
                    float deviceHeight = (float) outMetrics.heightPixels;
                    float deviceWidth = (float) outMetrics.widthPixels;
                    int ImageWidth = bitmap.getWidth();
                    int ImageHeight = bitmap.getHeight();
                    // This is the same fit rule as the other screens. Width-fit applies when the
                    // image is wider than the screen and fits its height once fitted, or when it is
                    // no taller than the screen and width/height is at least about 2/3. Otherwise
                    // height-fit applies.
                    float actualwbyhRatio = (float) ImageWidth / (float) ImageHeight;
                    float actualhbywRatio = (float) ImageHeight / (float) ImageWidth;

                    // Fit the bitmap to the screen while keeping its aspect ratio
                    if (ImageWidth > deviceWidth && deviceWidth * actualhbywRatio <= deviceHeight
                            || !(ImageHeight > deviceHeight) && (actualwbyhRatio > 0.75F || !(actualhbywRatio > 1.5F))) {
                        deviceHeight = deviceWidth * actualhbywRatio;
                    } else {
                        deviceWidth = deviceHeight * actualwbyhRatio;
                    }

                    bitmap = Bitmap.createScaledBitmap(
                            bitmap, (int) deviceWidth,
                            (int) deviceHeight, false);

                    originalBitmap = bitmap;


                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed share shows no picture, not one from an earlier share.
                    originalBitmap = null;

                }
            }
        } else if (action.equals(Intent.ACTION_MAIN)) {
            // No copy is made here. originalBitmap and BlendEditorActivity2.overlayBitmap are the same
            // object.
            bitmap = BlendEditorActivity2.overlayBitmap;
            originalBitmap = bitmap;
        }

        previewImage.setImageBitmap(bitmap);

        Typeface kalinga2 = Typeface.createFromAsset(getAssets(),
                BaseApplication.regularFontName);
        t.setTypeface(kalinga2);

        imgbk.setOnClickListener(new ActionClickListener(this, 4));
        imgcrop.setOnClickListener(new ActionClickListener(this, 2));
        imgrotate.setOnClickListener(new ActionClickListener(this, 6));
        imgshare.setOnClickListener(new ActionClickListener(this, 3));
        imgfliph.setOnClickListener(new ActionClickListener(this, 7));
        imgtext.setOnClickListener(new ActionClickListener(this, 5));
        imgfilter.setOnClickListener(new ActionClickListener(this, 1));
        imgBlend.setOnClickListener(new ActionClickListener(this, 8));
        imgFAce.setOnClickListener(new ActionClickListener(this, 9));
        imgsave.setOnClickListener(new ActionClickListener(this, 0));
        // square (id imgcancel) gets a touch listener, not a click listener.
        square.setOnTouchListener(new MultiTouchListener(8, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-shows originalBitmap on every return, so any image placed there while another screen was
        // on top is displayed.
        previewImage.setImageBitmap(originalBitmap);
    }
}
