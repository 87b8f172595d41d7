// Stand-in for okhttp3.OkHttpClient.Builder (the name t8.w_2 the restored code uses): callers write its fields
// directly, so it keeps them and hands them to a real Builder when t8.x_2 is built from it.
package t8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class w_2 {
    private final okhttp3.OkHttpClient.Builder timeouts = new okhttp3.OkHttpClient.Builder();
    // connectionPool (an okhttp3.ConnectionPool)
    public Object b;
    // interceptors
    public final List c = new ArrayList();
    // networkInterceptors
    public final List d = new ArrayList();
    // eventListenerFactory (an EventListener.Factory or an EventListener)
    public Object e;
    // retryOnConnectionFailure
    public boolean f = true;
    // followRedirects
    public boolean i = true;
    // followSslRedirects
    public boolean j = true;
    // dns
    public okhttp3.Dns l;
    // socketFactory
    public javax.net.SocketFactory o;
    // protocols (t8.y_2 or okhttp3.Protocol values)
    public List s;
    // routeDatabase, cleared when a component changes
    public Object C;

    // callTimeout(timeout, unit)
    public final void a(long timeout, TimeUnit unit) {
        timeouts.callTimeout(timeout, unit);
    }

    // connectTimeout(seconds)
    public final void b(long seconds) {
        timeouts.connectTimeout(seconds, TimeUnit.SECONDS);
    }

    // readTimeout(seconds)
    public final void c(long seconds) {
        timeouts.readTimeout(seconds, TimeUnit.SECONDS);
    }

    // writeTimeout(seconds)
    public final void d(long seconds) {
        timeouts.writeTimeout(seconds, TimeUnit.SECONDS);
    }

    public final okhttp3.OkHttpClient.Builder toReal() {
        okhttp3.OkHttpClient.Builder real = timeouts.build().newBuilder();
        if (b instanceof okhttp3.ConnectionPool) {
            real.connectionPool((okhttp3.ConnectionPool) b);
        } else if (b instanceof o3.v_2) {
            real.connectionPool(((o3.v_2) b).pool);
        }
        for (Object interceptor : c) {
            real.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        for (Object interceptor : d) {
            real.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
        }
        if (e instanceof okhttp3.EventListener.Factory) {
            real.eventListenerFactory((okhttp3.EventListener.Factory) e);
        } else if (e instanceof okhttp3.EventListener) {
            real.eventListener((okhttp3.EventListener) e);
        }
        real.retryOnConnectionFailure(f);
        real.followRedirects(i);
        real.followSslRedirects(j);
        if (l != null) {
            real.dns(l);
        }
        if (o != null) {
            real.socketFactory(o);
        }
        if (s != null) {
            List<okhttp3.Protocol> protocols = new ArrayList<>();
            for (Object protocol : s) {
                protocols.add(protocol instanceof y_2 ? ((y_2) protocol).real() : (okhttp3.Protocol) protocol);
            }
            real.protocols(protocols);
        }
        // The control-plane setting (server.ServerSetting): off unless pulseflow.server is set.
        server.ServerSetting.apply(real);
        return real;
    }
}
