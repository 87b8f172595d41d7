// Stand-in for okhttp3.HttpUrl (the readable name t8.HttpUrl); every wrapped url is one, so casts to t8.r_2 hold too.
package t8;

public class HttpUrl extends r_2 {
    public HttpUrl(okhttp3.HttpUrl real) {
        super(real);
    }
}
