package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of the sliding panel's saved state (kind 10). */
public final class PanelSavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public PanelSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 10: PanelSavedState writes its state name after the view's own state.
        PanelSavedState state = new PanelSavedState(parcel);
        state.state = PanelState.valueOf(parcel.readString());
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new PanelSavedState[size];
    }
}
