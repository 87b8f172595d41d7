/*
 * A ConnectionFailure that records only which DataplaneFailureSource failed. Two instances are
 * equal when their sources are the same by ==. The hash is the source's hash, and toString prints
 * Dataplane(source=...).
 */
package app.vpn.connection;

public final class DataplaneFailure implements ConnectionFailure {
    public final DataplaneFailureSource source;

    public DataplaneFailure(DataplaneFailureSource source) {
        this.source = source;
    }

    @Override
    public final int hashCode() {
        // The source must be non-null, because its hashCode is called with no check.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Dataplane(source=" + this.source + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataplaneFailure) {
                DataplaneFailure dataplaneFailure = (DataplaneFailure) obj;
                return this.source == dataplaneFailure.source;
            }
            return false;
        }
        return true;
    }
}
