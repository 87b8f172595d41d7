// Stand-in for okhttp3.internal.http.RealInterceptorChain (the name y8.h_2 the restored code uses): a view of a real chain.
package y8;

public final class h_2 {
    public final okhttp3.Interceptor.Chain real;
    // call
    public final x8.m_2 a;
    // exchange: non-null in a network-interceptor chain
    public final Object d;
    // request
    public final f2.b_2 e;

    public h_2(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.a = x8.m_2.of(real.call());
        this.d = real instanceof okhttp3.internal.http.RealInterceptorChain
                ? ((okhttp3.internal.http.RealInterceptorChain) real).getExchange$okhttp() : null;
        this.e = f2.b_2.of(real.request());
    }

    // proceed(request)
    public final t8.d0_2 b(f2.b_2 request) {
        try {
            return t8.d0_2.of(real.proceed(request.real));
        } catch (java.io.IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    // copy$default(chain, index, exchange, request, readTimeoutMillis, mask): only a given read timeout (mask bit 16 clear) is used
    public static h_2 a(h_2 chain, int index, Object exchange, f2.b_2 request, int readTimeoutMillis, int mask) {
        okhttp3.Interceptor.Chain copy = chain.real;
        if ((mask & 16) == 0) {
            copy = copy.withReadTimeout(readTimeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return new h_2(copy);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
