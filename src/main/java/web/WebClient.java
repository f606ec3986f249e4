/*
 * Hides the privacy activity's loadingBar each time the WebView reports that a page has finished.
 * It runs the default handling first, and it only works when the activity has already set
 * loadingBar before loading starts.
 */
package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.PrivacyPolicy;

/**
 * kind 2: hides the privacy page's loader once the page has finished loading.
 */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final PrivacyPolicy activity;

    public WebClient(int kind, PrivacyPolicy activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingBar.setVisibility(View.GONE);
    }
}
