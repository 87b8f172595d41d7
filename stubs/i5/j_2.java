// Stand-in for okhttp3.Headers.Builder (the name i5.j_2 the restored code uses).
package i5;

public final class j_2 {
    public final okhttp3.Headers.Builder real;

    public j_2(okhttp3.Headers.Builder real) {
        this.real = real;
    }

    // removeAll(name)
    public final void n(String name) {
        real.removeAll(name);
    }
}
