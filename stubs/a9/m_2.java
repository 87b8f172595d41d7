// Stand-in for okhttp3.Request.Builder (kind 9 of the merged name a9.m_2 the restored code uses).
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

    public m_2(int kind) {
        this(new okhttp3.Request.Builder());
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
