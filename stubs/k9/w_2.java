// Stand-in for okio.Path (the name k9.w_2 the restored code uses): d is its bytes.
package k9;

public final class w_2 {
    public final i_2 d;

    public w_2(i_2 d) {
        this.d = d;
    }

    @Override
    public String toString() {
        return d.p();
    }
}
