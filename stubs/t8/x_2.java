// Stand-in for okhttp3.OkHttpClient (the name t8.x_2 the restored code uses): is a real OkHttpClient.
package t8;

public class x_2 extends http.HttpClient {
    public x_2(w_2 builder) {
        super(builder);
    }
}
