package app.parcel;

/**
 * Parcel layout values: marker is the int written before a present (non-null) parcelable.
 */
public final class ParcelCodec {
    public static final int marker = 1;

    private ParcelCodec() {
    }
}
