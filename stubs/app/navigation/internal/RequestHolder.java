// Stand-in for okhttp3.Request (the name RequestHolder the restored code uses beside MultiRoleHolder): a view of a real request
// whose url is the stand-in url.
package app.navigation.internal;

import app.tasks.RequestBuilder;

public final class RequestHolder {
    public final okhttp3.Request real;

    public RequestHolder(RequestBuilder builder) {
        this(builder.request.build());
    }

    public RequestHolder(okhttp3.Request real) {
        this.real = real;
    }

    public http.HttpRequest getUrl() {
        return new t8.HttpUrl(real.url());
    }
}
