// Stand-in for okio.Path (the name k9.w_2 the restored code uses): d is its bytes; paths order by their bytes, as okio's do.
package k9;

public final class w_2 implements Comparable<w_2> {
    public final i_2 d;

    public w_2(i_2 d) {
        this.d = d;
    }

    @Override
    public int compareTo(w_2 other) {
        return d.d.compareTo(other.d.d);
    }

    @Override
    public String toString() {
        return d.p();
    }
}
