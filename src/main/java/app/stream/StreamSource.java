package app.stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream of an image by its URI (name); source is the request's extra data.
 */
public interface StreamSource {
    InputStream openStream(Object source, String name) throws IOException;
}
