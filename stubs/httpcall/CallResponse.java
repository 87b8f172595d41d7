// Stand-in for okhttp3.Response as HttpCall gives it: the request it answers (its final url after any redirect), code and body.
package httpcall;

import app.navigation.internal.RequestHolder;

public final class CallResponse extends t8.Response {
    public CallResponse(okhttp3.Response real) {
        super(real);
    }

    public RequestHolder getRequest() {
        return new RequestHolder(real.request());
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    public int getCode() {
        return real.code();
    }

    public okhttp3.ResponseBody getBody() {
        return real.body();
    }
}
