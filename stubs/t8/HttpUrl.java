// Stand-in for okhttp3.HttpUrl (the readable name t8.HttpUrl); every wrapped url is one, so casts to t8.r_2 and http.HttpRequest hold too.
package t8;

public class HttpUrl extends http.HttpRequest {
    public HttpUrl(okhttp3.HttpUrl real) {
        super(real);
    }
}
