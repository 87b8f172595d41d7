// Stand-in for okhttp3.Response (the name t8.d0_2 the restored code uses): a view of a real Response.
package t8;

public final class d0_2 extends Response {
    public final f2.b_2 d;
    public final int g;
    public final p_2 i;
    public final g0_2 j;
    public final boolean s;

    private d0_2(okhttp3.Response real) {
        super(real);
        this.d = f2.b_2.of(real.request());
        this.g = real.code();
        this.i = new p_2(real.headers());
        this.j = g0_2.of(real.body());
        this.s = real.isSuccessful();
    }

    public static d0_2 of(okhttp3.Response real) {
        return real == null ? null : new d0_2(real);
    }

    public static okhttp3.Response unwrap(Response response) {
        return response == null ? null : response.real;
    }

    // newBuilder()
    public final c0_2 b() {
        return new c0_2(real.newBuilder(), j);
    }
}
