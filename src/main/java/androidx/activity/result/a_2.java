// The shrunk Parcelable.Creator class of this name; kind 10 restores the sliding
// panel's saved state.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.PanelSavedState;
import app.sheet.PanelState;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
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
