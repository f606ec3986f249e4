/*
 * Shows an HTML page bundled with the app in a full-screen WebView with a loading bar. Back and
 * the Up menu item both open ActivityMain_Launcher and close this screen, and the home image gets
 * a ViewClickListener with code 6. The WebView is paused and resumed together with the activity.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import web.WebClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import widget.ViewClickListener;

public class PrivacyPolicy extends Activity {
    public WebView policyView;
    public ProgressBar loadingBar;
    public ImageView homeImage;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // Starts the launcher screen as a new activity instead of returning to the one below, then
        // finishes so this page does not stay on the stack.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }

    public final void loadPolicyPage() {
        if (!loadingBar.isShown()) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        // JavaScript is switched on here as well as in onCreate, so this method alone is enough to
        // load the page with scripts running.
        policyView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport lays the page out at its full width and
        // zooms out until it fits the screen.
        policyView.getSettings().setLoadWithOverviewMode(true);
        policyView.getSettings().setUseWideViewPort(true);
        policyView.setWebViewClient(new WebClient(2, this));
        // The android_asset path reads the page from the app's own assets folder, so no network is
        // needed to show it.
        policyView.loadUrl("file:///android_asset/videomixer.html");
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                
        setContentView(R.layout.activity_privacy_policy_part_1);

        homeImage = findViewById(R.id.home_image_view);
        loadingBar = findViewById(R.id.loading_progressbar);
        policyView = findViewById(R.id.web_view_policy);

        homeImage.setOnClickListener(new ViewClickListener(6, this));

        // Any exception during setup is swallowed, which leaves the screen open with an empty web
        // view.
        try {
            policyView.setClickable(true);
            policyView.setFocusableInTouchMode(true);
            policyView.getSettings().setJavaScriptEnabled(true);
            loadPolicyPage();
        } catch (Exception e) {

        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // android.R.id.home is the Up item, routed to the same path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }


    @Override
    public final void onPause() {
        // Lets the WebView pause animations and similar work while the screen is not in front;
        // this call does not pause JavaScript.
        policyView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        policyView.onResume();
    }
    
}
