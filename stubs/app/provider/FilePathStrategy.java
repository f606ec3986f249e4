// Stand-in for the file provider library's path strategy (reached under a shrunk name): the
// named roots of one provider authority, read from its FILE_PROVIDER_PATHS meta-data.
package app.provider;

import java.util.HashMap;

public final class FilePathStrategy {
    /** Root name (the first URI segment) mapped to its canonical folder (String to File). */
    public final HashMap roots = new HashMap();
    public final String authority;

    public FilePathStrategy(String authority) {
        this.authority = authority;
    }
}
