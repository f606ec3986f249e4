/*
 * Shows a title-less screen for the case where nothing has been saved yet.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

/**
 * My creations when nothing has been saved yet.
 */
public class EmptyGalleryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_empty_gallery);
    }

    @Override
    public void onBackPressed() {
        // Back opens the main menu and finishes this screen, rather than returning to whatever
        // opened it.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}
