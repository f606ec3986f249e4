package app.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request sent with a one-way call: a single text value.
 */
public class RequestData implements Parcelable {
    public final String value;

    public RequestData(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
