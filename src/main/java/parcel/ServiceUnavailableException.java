package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import ui.state.ParcelableState;

/**
 * ParcelableState's CREATOR (kind 1): a state read back from a parcel is the empty state, and the
 * parcel must hold no super state for it.
 */
public final class ServiceUnavailableException implements Parcelable.ClassLoaderCreator<ParcelableState> {
    public final int kind;

    public ServiceUnavailableException(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ParcelableState.EMPTY;
    }

    @Override
    public ParcelableState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
