// Stand-in for okhttp3.Interceptor (the name t8.s_2 the restored code uses): is a real Interceptor; a = intercept.
package t8;

public interface s_2 extends okhttp3.Interceptor {
    d0_2 a(y8.h_2 chain) throws java.io.IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return d0_2.unwrap(a(new y8.h_2(chain)));
    }
}
