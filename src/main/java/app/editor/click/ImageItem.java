/*
 * Holds one listed image: its file path and its display title.
 */
package app.editor.click;

public final class ImageItem {
    public String path;
    public String title;

}
