/*
 * Accepts a name when its lowercased form ends with BaseApplication.pngExtension; the directory
 * argument is never read.
 */
package app.editor.click;

import java.io.File;
import java.io.FilenameFilter;

public final class ImageFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        String lowerName = filename.toLowerCase();
        String pngExtension = BaseApplication.pngExtension;

        return lowerName.endsWith(pngExtension);
    }
}
