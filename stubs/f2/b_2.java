// Stand-in for okhttp3.Request (the name f2.b_2 the restored code uses): a view of a real Request.
package f2;

public final class b_2 {
    public final okhttp3.Request real;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    // new Request(builder)
    public b_2(a9.m_2 builder) {
        this(builder.buildRequest());
    }

    private b_2(okhttp3.Request real) {
        this.real = real;
        this.b = t8.r_2.of(real.url());
        this.c = real.method();
        this.d = new t8.p_2(real.headers());
        this.e = real.body();
    }

    public static b_2 of(okhttp3.Request real) {
        return real == null ? null : new b_2(real);
    }

    // tag(Class)
    public final Object p(Class type) {
        return real.tag(type);
    }

    // newBuilder()
    public final a9.m_2 k() {
        return new a9.m_2(real.newBuilder());
    }
}
