// Stand-in for okhttp3's RealCall (the readable name httpcall.HttpCall): runs one request on a client.
package httpcall;

import app.navigation.internal.RequestHolder;
import java.io.IOException;

public final class HttpCall {
    private final okhttp3.Call call;

    public HttpCall(okhttp3.OkHttpClient client, RequestHolder request) {
        this.call = client.newCall(request.real);
    }

    public CallResponse execute() throws IOException {
        return new CallResponse(call.execute());
    }
}
