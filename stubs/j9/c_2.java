// Stand-in for okhttp3.logging.HttpLoggingInterceptor (the name j9.c_2 the restored code uses; `c` the level field,
// c(name) redactHeader). The real interceptor is final, so this holds one and hands each call to it.
package j9;

import java.io.IOException;

public final class c_2 implements okhttp3.Interceptor {
    private final okhttp3.logging.HttpLoggingInterceptor real = new okhttp3.logging.HttpLoggingInterceptor();
    public volatile a_2 c = a_2.NONE;

    public final void c(String name) {
        real.redactHeader(name);
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        real.setLevel(c.real);
        return real.intercept(chain);
    }
}
