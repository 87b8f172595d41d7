// Stand-in for okhttp3.HttpUrl (the readable name http.HttpRequest); t8.HttpUrl extends it, so every wrapped url is one.
package http;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest extends t8.r_2 {
    public final String address;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String fragment;
    // names and values in turn; null when the url has no query
    public final List queryNamesAndValues;

    protected HttpRequest(okhttp3.HttpUrl real) {
        super(real);
        this.address = real.toString();
        this.host = real.host();
        this.port = real.port();
        this.username = real.encodedUsername();
        this.password = real.encodedPassword();
        this.fragment = real.encodedFragment();
        if (real.encodedQuery() == null) {
            this.queryNamesAndValues = null;
        } else {
            List parts = new ArrayList();
            for (int index = 0; index < real.querySize(); index++) {
                parts.add(real.queryParameterName(index));
                parts.add(real.queryParameterValue(index));
            }
            this.queryNamesAndValues = parts;
        }
    }

    public final boolean isHttps() {
        return real.isHttps();
    }

    public final String encodedPath() {
        return real.encodedPath();
    }
}
