/*
 * Saved view state carrying the panel's PanelState. On write it stores the superclass state first,
 * then the enum's name as a string.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PanelSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PanelSavedState> CREATOR = new PanelSavedStateCreator(10);
    public PanelState state;

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // state must be set before saving, because calling toString on null throws
        // NullPointerException.
        parcel.writeString(this.state.toString());
    }

    public PanelSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public PanelSavedState(Parcel parcel) {
        super(parcel);
    }
}
