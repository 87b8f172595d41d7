// Stand-in for okhttp3.Response.Builder (the name t8.c0_2 the restored code uses).
package t8;

public final class c0_2 {
    private final okhttp3.Response.Builder real;
    public g0_2 g;

    c0_2(okhttp3.Response.Builder real, g0_2 body) {
        this.real = real;
        this.g = body;
    }

    // build()
    public final d0_2 a() {
        real.body(g0_2.unwrap(g));
        return d0_2.of(real.build());
    }
}
