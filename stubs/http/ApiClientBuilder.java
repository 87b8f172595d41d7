// Stand-in for retrofit2.Retrofit.Builder as Retrofit.newBuilder() gives it (the readable name http.ApiClientBuilder).
package http;

public final class ApiClientBuilder {
    private final q9.u0_2 base;
    private okhttp3.OkHttpClient httpClient;

    public ApiClientBuilder(q9.u0_2 base) {
        this.base = base;
        this.httpClient = (okhttp3.OkHttpClient) base.retrofit.callFactory();
    }

    public okhttp3.OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void setHttpClient(okhttp3.OkHttpClient client) {
        httpClient = client;
    }

    public q9.u0_2 build() {
        return new q9.u0_2(base.retrofit.newBuilder().client(httpClient).build());
    }
}
