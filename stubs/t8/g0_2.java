// Stand-in for okhttp3.ResponseBody (the name t8.g0_2 the restored code uses): is a real ResponseBody, so
// subclasses (b = contentLength, f = contentType, h = source) plug into real okhttp.
package t8;

public abstract class g0_2 extends okhttp3.ResponseBody {
    public abstract long b();

    public abstract t_2 f();

    public abstract k9.h_2 h();

    @Override
    public final long contentLength() {
        return b();
    }

    @Override
    public final okhttp3.MediaType contentType() {
        t_2 type = f();
        return type == null ? null : type.real;
    }

    @Override
    public final okio.BufferedSource source() {
        return k9.z_2.toReal(h());
    }

    public static g0_2 of(okhttp3.ResponseBody real) {
        if (real == null || real instanceof g0_2) {
            return (g0_2) real;
        }
        return new Real(real);
    }

    public static okhttp3.ResponseBody unwrap(g0_2 body) {
        return body instanceof Real ? ((Real) body).real : body;
    }

    // A real ResponseBody seen under this name.
    static final class Real extends g0_2 {
        final okhttp3.ResponseBody real;
        private k9.z_2 source;

        Real(okhttp3.ResponseBody real) {
            this.real = real;
        }

        @Override
        public long b() {
            return real.contentLength();
        }

        @Override
        public t_2 f() {
            return t_2.of(real.contentType());
        }

        @Override
        public synchronized k9.h_2 h() {
            if (source == null) {
                source = k9.z_2.of(real.source());
            }
            return source;
        }

        @Override
        public void close() {
            real.close();
        }
    }
}
