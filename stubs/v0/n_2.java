// Stand-in for the image loader's default loading listener (it does nothing), reached through a
// shrunk name; i is the plain displayer, which sets the bitmap on the view as it is.
package v0;

import android.graphics.Bitmap;

import i2.a_2;

public class n_2 {
    public static void i(Bitmap bitmap, a_2 imageAware) {
        imageAware.e(bitmap);
    }
}
