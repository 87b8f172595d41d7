// Stand-in for okhttp3.HttpUrl.Builder (the name t8.q_2 the restored code uses).
package t8;

public final class q_2 {
    public final okhttp3.HttpUrl.Builder real;

    public q_2() {
        this(new okhttp3.HttpUrl.Builder());
    }

    q_2(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    // HttpUrl.Builder.parse(base, input)
    public final void d(r_2 base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
    }

    public final void c(String host) {
        real.host(host);
    }

    public final void e(int port) {
        real.port(port);
    }

    public final r_2 a() {
        return r_2.of(real.build());
    }
}
