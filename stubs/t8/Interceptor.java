// Stand-in for okhttp3.Interceptor (the readable name t8.Interceptor): is a real Interceptor.
package t8;

public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(y8.h_2 chain) throws java.io.IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return d0_2.unwrap(intercept(new y8.h_2(chain)));
    }
}
