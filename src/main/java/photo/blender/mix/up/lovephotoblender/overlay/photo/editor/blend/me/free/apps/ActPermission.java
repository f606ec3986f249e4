/*
 * Screen that Activity_Splash opens when image read access is missing. Tapping the permission text
 * goes to an ActivityClickListener. When a permission request returns, the grants are rechecked
 * for the running API level. The screen then either loads gallery images and opens
 * ActivityMain_Launcher, or shows a full-screen dialog whose buttons go to
 * PermissionSettingsListener. Back opens an exit confirmation.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.FinishAffinityListener;
import app.editor.click.PermissionSettingsListener;
import app.widget.ActivityClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.telvivo.gallery.GlobalAppData;

import java.util.Objects;

public class ActPermission extends Activity {

    /**
     * Mode passed to FinishAffinityListener for the Yes button; the No button uses mode 1.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so back only shows the confirmation and the
        // listeners decide what follows. Any failure while building or coloring the dialog is
        // swallowed, and back then has no effect.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActPermission.this, android.R.style.Theme_DeviceDefault_Light_Dialog);
            builder.setMessage("Are you sure want to exit this application?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes", new FinishAffinityListener(ActPermission.this, DEFAULT_FLAG));
            builder.setNegativeButton("No", new FinishAffinityListener(ActPermission.this, 1));

            AlertDialog alert = builder.create();
            alert.show();

            // Buttons are fetched after show() because AlertDialog creates them when the dialog is
            // first shown; before that, getButton can return null.
            Button positive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            Button nagative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

            positive.setTextColor(getResources().getColor(R.color.colorSubBlack));
            nagative.setTextColor(getResources().getColor(R.color.colorSubBlack));
        } catch (Exception e) {

        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        TextView textView = findViewById(R.id.txt_permission);


        // Taps on the permission text are handled by ActivityClickListener with mode 4 and this
        // activity.
        textView.setOnClickListener(new ActivityClickListener(4,this));

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent i;
        // requestCode and grantResults are not consulted; permissions are rechecked directly. API
        // 33+ needs READ_MEDIA_IMAGES, and API 23 to 32 needs both external-storage permissions.
        // Older versions grant these at install, so they proceed unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                GlobalAppData.instance.loadGalleryImages();
                i = new Intent(this, ActivityMain_Launcher.class);
                startActivity(i);
                // finish() removes this screen, so back from the main menu does not return here.
                finish();
            } else {
                showPermissionDialog();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                GlobalAppData.instance.loadGalleryImages();
                i = new Intent(this, ActivityMain_Launcher.class);
                startActivity(i);
                finish();
            } else {
                showPermissionDialog();
            }
        } else {
            GlobalAppData.instance.loadGalleryImages();
            i = new Intent(this, ActivityMain_Launcher.class);
            startActivity(i);
            finish();
        }
    }
    /**
     * Builds a new full-screen dialog on every denial. Touches outside it do not close it, and
     * both buttons receive this activity and the dialog, with modes 0 and 1.
     */
    public void showPermissionDialog() {
        final Dialog dialog1 = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.show_permission);
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCanceledOnTouchOutside(false);

        AppCompatButton okde = dialog1.findViewById(R.id.deleteBtn);
        AppCompatButton cancel = dialog1.findViewById(R.id.cancelBtn);

        okde.setOnClickListener(new PermissionSettingsListener(ActPermission.this, dialog1, 0));
        cancel.setOnClickListener(new PermissionSettingsListener(ActPermission.this, dialog1, 1));
        dialog1.show();
    }

}
