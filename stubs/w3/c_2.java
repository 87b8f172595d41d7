// Stand-in for androidx.datastore.core.Data (DataStore's read state holding a value, the name w3.c_2 the restored code uses): b the value, c its hash, a the version.
package w3;

public final class c_2 extends e0_2 {
    public final Object b;
    public final int c;

    public c_2(Object value, int hashCode, int version) {
        super(version);
        this.b = value;
        this.c = hashCode;
    }
}
