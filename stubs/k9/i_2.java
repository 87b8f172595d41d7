// Stand-in for okio.ByteString (the name k9.i_2 the restored code uses; the real class is open to okio alone): holds the real one.
package k9;

public class i_2 {
    public final okio.ByteString d;

    public i_2(okio.ByteString real) {
        this.d = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && d.equals(((i_2) o).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return d.toString();
    }

    /** ByteString.utf8(). */
    public String p() {
        return d.utf8();
    }
}
