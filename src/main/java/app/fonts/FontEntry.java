package app.fonts;

/**
 * One font file of a family, by weight (100..900) and slant.
 */
public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
