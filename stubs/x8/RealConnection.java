// Stand-in for okhttp3.internal.connection.RealConnection (the name x8.RealConnection the restored code uses): a view of
// the real connection.
package x8;

public final class RealConnection {
    public final okhttp3.internal.connection.RealConnection real;

    public RealConnection(okhttp3.internal.connection.RealConnection real) {
        this.real = real;
    }
}
