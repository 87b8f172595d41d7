// Stand-in for okhttp3.OkHttpClient (the readable name http.HttpClient): is a real OkHttpClient; t8.x_2 extends it.
package http;

public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient(t8.w_2 builder) {
        super(builder.toReal());
    }
}
