// Stand-in for okhttp3.Request.Builder (kind 9 of the merged name a9.m_2 the restored code uses) and retrofit2.Retrofit.Builder
// (kind 7, ApiProvider's API client: f() sets the API's base URL, b the client, d the converter factories, g() builds).
package a9;

public final class m_2 {
    private final okhttp3.Request.Builder request;
    // the url (a t8.r_2)
    public Object b;
    // the headers (an i5.j_2)
    public Object c;

    /** Kind 2: core's FontRequest(providerAuthority, providerPackage, query, certificates). */
    public m_2(String authority, String packageName, String query, java.util.List certificates) {
        this(new okhttp3.Request.Builder());
    }

    // kind 7: the converter factories
    public Object d;
    private retrofit2.Retrofit.Builder retrofit;

    public m_2(int kind) {
        this(new okhttp3.Request.Builder());
        if (kind == 7) {
            this.retrofit = new retrofit2.Retrofit.Builder();
            this.b = null;
            this.d = new java.util.ArrayList();
        }
    }

    // kind 7: baseUrl, the primary API host ApiProvider's fallback interceptor names
    public final void f() {
        retrofit.baseUrl("https://api.service-host.example/");
    }

    // kind 7: build(), with b as the client and d's converter factories
    public final q9.u0_2 g() {
        retrofit.client((okhttp3.OkHttpClient) b);
        for (Object factory : (java.util.List) d) {
            retrofit.addConverterFactory((retrofit2.Converter.Factory) factory);
        }
        return new q9.u0_2(retrofit.build());
    }

    public m_2(okhttp3.Request.Builder request) {
        this.request = request;
        okhttp3.HttpUrl url = request.getUrl$okhttp();
        this.b = t8.r_2.of(url);
        this.c = new i5.j_2(request.getHeaders$okhttp());
    }

    // url(String)
    public final void t(String url) {
        this.b = t8.r_2.of(okhttp3.HttpUrl.get(url));
    }

    // header(name, value)
    public final void l(String name, String value) {
        ((i5.j_2) this.c).real.set(name, value);
    }

    // method(method, body)
    public final void o(String method, okhttp3.RequestBody body) {
        request.method(method, body);
    }

    // tag(Class, value)
    public final void s(Class type, Object value) {
        request.tag(type, value);
    }

    public final okhttp3.Request buildRequest() {
        if (b != null) {
            request.url(((t8.r_2) b).real);
        }
        request.headers(((i5.j_2) c).real.build());
        return request.build();
    }
}
