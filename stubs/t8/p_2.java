// Stand-in for okhttp3.Headers (the name t8.p_2 the restored code uses).
package t8;

public final class p_2 {
    public final okhttp3.Headers real;

    public p_2(okhttp3.Headers real) {
        this.real = real;
    }

    public final String a(String name) {
        return real.get(name);
    }
}
