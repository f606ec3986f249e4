package app.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Key/value data handed to background work: values are null, boxed scalars, String or boxed
 * arrays of them.
 */
public final class DataBundle {
    public static final String TAG = "DataBundle";
    /** The largest size a bundle may take once serialized. */
    public static final int MAX_DATA_BYTES = 10 * 1024;

    public final Map<String, Object> values;

    public DataBundle(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /**
     * Serializes the bundle and rejects it with IllegalStateException when it takes more than
     * MAX_DATA_BYTES.
     */
    public static void validate(DataBundle bundle) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(bundle.values.size());
            for (Map.Entry<String, Object> entry : bundle.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
