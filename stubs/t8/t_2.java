// Stand-in for okhttp3.MediaType (the name t8.t_2 the restored code uses).
package t8;

public final class t_2 {
    // MediaType's type/subtype pattern, read by callers for its class-initialisation effect.
    public static final h8.i_2 e = new h8.i_2("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType real;

    public t_2(okhttp3.MediaType real) {
        this.real = real;
    }

    public static t_2 of(okhttp3.MediaType real) {
        return real == null ? null : new t_2(real);
    }
}
