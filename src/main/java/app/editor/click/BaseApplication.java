/*
 * Holds app-wide constants for file names, font assets, the app's Pictures subfolder and a share
 * path, plus a static check of whether the device currently has a network connection.
 */
package app.editor.click;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

public abstract class BaseApplication extends Application {
   public static final String tempCameraFileName = "tempcamera.png";
   public static final String tempGalleryFileName = "tempsgallery.png";
   public static final String pngExtension = ".png";

   public static String appFolderName;
   public static int activeCounter = 0;
   /**
    * Built once at class load from the public Pictures directory, so it always points at share.png
    * directly under Pictures, not inside the app folder.
    */
   public static final String sharePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/share.png";
   public static final String regularFontName = "COMFORTAA-REGULAR.TTF";
   public static final String kalingaFontName = "kalinga.ttf";
   public static final String playStoreSearchUrl = "market://search?q=pub:Example+Developer";

   static {
      appFolderName = "PhotoOverlayEffect";
   }

   /**
    * Returns false when there is no active network, because null capabilities or null network info
    * both lead to false.
    */
   public static boolean isNetworkAvailable(Context context) {
      boolean connected = false;
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // On Android 6.0 and later only a network with the VALIDATED capability counts, so a joined
      // network that fails validation reports false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         NetworkCapabilities nwc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         if (nwc != null) {
            return nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
         } else return false;
      } else {
         // Before Android 6.0 a network that is still connecting already counts as available.
         NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
         connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
      }
      return connected;
   }
}
