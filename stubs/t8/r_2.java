// Stand-in for okhttp3.HttpUrl (the name t8.r_2 the restored code uses): a view of a real HttpUrl.
package t8;

public class r_2 {
    public final okhttp3.HttpUrl real;
    public final String d;
    public final int e;
    public final String i;

    protected r_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.d = real.host();
        this.e = real.port();
        this.i = real.toString();
    }

    public static r_2 of(okhttp3.HttpUrl real) {
        return real == null ? null : new HttpUrl(real);
    }

    public final String b() {
        return real.encodedPath();
    }

    public final boolean f() {
        return real.isHttps();
    }

    public final q_2 g() {
        return new q_2(real.newBuilder());
    }

    public final String redact() {
        return real.redact();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && real.equals(((r_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return i;
    }
}
