// Stand-in for DataStore's ReadException state (the name app.storage.ReadFailure the restored code uses): the read's
// failure and the version it was read at.
package app.storage;

public class ReadFailure {
    public final Throwable readException;
    public final int version;

    public ReadFailure(Throwable readException, int version) {
        this.readException = readException;
        this.version = version;
    }
}
