// Stand-in for the ads SDK's MobileAds: initialization completes at once and hands on to the launcher.
package com.google.android.gms.ads;

import android.content.Context;

import app.editor.click.SplashAdLauncher;

public final class MobileAds {
    public static void a(Context context, SplashAdLauncher onInitialized) {
        onInitialized.launchAds();
    }
}
