package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies a picked image into the editor's cache file, no wider than the screen.
 */
public final class ImageScaler {

    /**
     * Decodes sourcePath, halving while the result stays at least targetWidth wide, scales it down
     * to targetWidth when still wider, and writes it to outputPath as PNG, making its folder. Throws
     * when the source is not a decodable image or the output can't be written.
     */
    public static void saveScaledImage(int targetWidth, String sourcePath, String outputPath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, bounds);
        if (bounds.outWidth <= 0) throw new FileNotFoundException("No image at " + sourcePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= targetWidth) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap.getWidth() > targetWidth) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) targetWidth / bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, height, true);
        }
        new File(outputPath).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
