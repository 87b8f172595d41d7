// Stand-in for okhttp3.Response (the readable name http.Response the restored code uses): a t8.Response over a real Response.
package http;

public class Response extends t8.Response {
    public Response(okhttp3.Response real) {
        super(real);
    }

    public okhttp3.ResponseBody getBody() {
        return real.body();
    }

    public Builder newBuilder() {
        return new Builder(real.newBuilder(), real.body());
    }

    /** okhttp3.Response.Builder with its body as a field. */
    public static final class Builder {
        private final okhttp3.Response.Builder real;
        public okhttp3.ResponseBody body;

        Builder(okhttp3.Response.Builder real, okhttp3.ResponseBody body) {
            this.real = real;
            this.body = body;
        }

        public Response build() {
            return new Response(real.body(body).build());
        }
    }
}
