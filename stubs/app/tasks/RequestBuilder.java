// Stand-in for two builders under the name app.tasks.RequestBuilder, chosen by kind: 6 is AmneziaWG's Peer.Builder (the
// fields a [Peer] section fills), 9 is okhttp3.Request.Builder (url, header, method on a real builder).
package app.tasks;

import java.util.LinkedHashSet;
import java.util.Optional;

public class RequestBuilder {
    public final int kind;

    // kind 6
    public Object publicKey;
    public Optional<Object> preSharedKey = Optional.empty();
    public Object allowedIps = new LinkedHashSet<Object>();
    public Optional<Object> endpoint = Optional.empty();
    public Optional<Object> persistentKeepalive = Optional.empty();

    // kind 9
    public final okhttp3.Request.Builder request = new okhttp3.Request.Builder();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public final void url(String url) {
        request.url(url);
    }

    public final void header(String name, String value) {
        request.header(name, value);
    }

    public final void method(String method, okhttp3.RequestBody body) {
        request.method(method, body);
    }
}
