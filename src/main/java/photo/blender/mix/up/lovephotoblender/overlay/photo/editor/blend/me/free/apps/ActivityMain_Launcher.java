/*
 * Main menu screen. It stores app-wide values in BaseApplication statics and routes six menu
 * buttons to MainMenuClickListener by index. Back shows an exit confirmation whose buttons go to
 * ExitDialogClickListener.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.BaseApplication;
import app.editor.click.ExitDialogClickListener;
import app.editor.click.MainMenuClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

@SuppressLint("SetJavaScriptEnabled")
public class ActivityMain_Launcher extends Activity {

    public AlertDialog.Builder exitDialogBuilder;

    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so leaving depends on the Yes/No listeners (modes 0
        // and 1). Failures while building the dialog are ignored.
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMain_Launcher.this, 2131951618);
            builder.setMessage("Are you sure want to exit this application?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes", new ExitDialogClickListener(this, 0));

            builder.setNegativeButton("No", new ExitDialogClickListener(this, 1));

            AlertDialog alert = builder.create();
            alert.show();
        }
        catch (Exception e)
        {
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // The app name string is stored in the static BaseApplication.appFolderName, where code
        // outside this activity can read it.
        BaseApplication.appFolderName = getResources().getString(R.string.app_name);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The display width in pixels is stored in BaseApplication.activeCounter, e.g. 1080 on a
        // 1080x2340 screen.
        BaseApplication.activeCounter = size.x;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float logicalDensity = metrics.density;

        // Indexes 0 to 5 identify the buttons to MainMenuClickListener. One try covers all six, so
        // if a lookup returns null, e.g. for btn_pip_photo, buttons 3 to 5 get no listener and the
        // stack trace is printed.
        try
        {
            findViewById(R.id.btn_art_filter).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 0));
            findViewById(R.id.btn_beauty).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 1));
            findViewById(R.id.btn_png_photo).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 2));
            findViewById(R.id.btn_pip_photo).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 3));
            findViewById(R.id.btn_dual_photo).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 4));
            findViewById(R.id.btn_creation).setOnClickListener(new MainMenuClickListener(ActivityMain_Launcher.this, 5));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
