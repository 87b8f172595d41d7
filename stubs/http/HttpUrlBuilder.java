// Stand-in for okhttp3.HttpUrl.Builder (the readable name http.HttpUrlBuilder).
package http;

public final class HttpUrlBuilder {
    private final okhttp3.HttpUrl.Builder real = new okhttp3.HttpUrl.Builder();

    public final HttpUrlBuilder parse(HttpRequest base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
        return this;
    }

    public final HttpRequest build() {
        return (HttpRequest) t8.r_2.of(real.build());
    }
}
