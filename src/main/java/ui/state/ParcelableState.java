package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.h0_2;

import parcel.ServiceUnavailableException;

public abstract class ParcelableState implements Parcelable {
    /** The empty state instance, stored as a null super state. */
    public static final HostConfig EMPTY = new HostConfig();

    /** The saved state of the parent class, or null if it saved none. */
    public final Parcelable superState;

    /**
     * @param superState The super state to be passed to the parent class;
     *                   must not be null, pass EMPTY if the parent class doesn't save states.
     */
    public ParcelableState(final Parcelable superState) {
        if (superState == null) {
            h0_2.r("superState must not be null");
            throw null;
        }
        // EMPTY is kept as null, so a parent that saves no state writes nothing extra into the
        // parcel.
        this.superState = (superState == EMPTY) ? null : superState;
    }

    /** For creating the empty state instance. */
    public ParcelableState() {
        this.superState = null;
    }

    /** For reconstruction from a parcel. */
    public ParcelableState(final Parcel in, final ClassLoader loader) {
        final Parcelable superState = in.readParcelable(loader);
        // A null read back becomes EMPTY, the reverse of the mapping in the first constructor.
        this.superState = (superState == null) ? EMPTY : superState;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because this state carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel destination, final int flags) {
        destination.writeParcelable(this.superState, flags);
    }

    public static final Parcelable.Creator<ParcelableState> CREATOR =
            new ServiceUnavailableException(1);

}
