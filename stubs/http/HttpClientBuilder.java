// Stand-in for okhttp3.OkHttpClient.Builder (the readable name http.HttpClientBuilder): t8.w_2 under property names.
package http;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder extends t8.w_2 {
    public final Object getEventListenerFactory() {
        return e;
    }

    public final void setEventListenerFactory(Object factory) {
        e = factory;
    }

    public final boolean getRetryOnConnectionFailure() {
        return f;
    }

    public final void setRetryOnConnectionFailure(boolean retry) {
        f = retry;
    }

    public final boolean getFollowRedirects() {
        return i;
    }

    public final void setFollowRedirects(boolean follow) {
        i = follow;
    }

    public final boolean getFollowSslRedirects() {
        return j;
    }

    public final void setFollowSslRedirects(boolean follow) {
        j = follow;
    }

    public final void connectTimeout(long seconds) {
        b(seconds);
    }

    public final void readTimeout(long seconds) {
        c(seconds);
    }

    public final void writeTimeout(long seconds) {
        d(seconds);
    }

    public final void callTimeout(long timeout, TimeUnit unit) {
        a(timeout, unit);
    }
}
