// Stand-in for retrofit2.Retrofit (the name q9.u0_2 the restored code uses): `b` is create. Retrofit is final, so
// this holds one. The services it creates fail a suspend call that gets a non-2xx response with
// app.provisioning.HttpException (a retrofit2.HttpException, q9.q_2 and app.provisioning.HttpException in one)
// instead of the plain retrofit2.HttpException, so the restored code's checks for those names see it.
package q9;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class u0_2 {
    public final Retrofit retrofit;

    public u0_2(Retrofit retrofit) {
        // A Retrofit rebuilt from one of these (http.ApiClientBuilder) has the factory already.
        boolean wrapped = false;
        for (CallAdapter.Factory factory : retrofit.callAdapterFactories()) {
            wrapped |= factory instanceof HttpExceptionFactory;
        }
        this.retrofit = wrapped ? retrofit : retrofit.newBuilder().addCallAdapterFactory(new HttpExceptionFactory()).build();
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    // callFactory(): the OkHttpClient, whose newBuilder is okhttp's Builder under the names Provisioner calls.
    public ClientView getHttpClient() {
        return new ClientView((okhttp3.OkHttpClient) retrofit.callFactory());
    }

    public static final class ClientView {
        public final okhttp3.OkHttpClient client;

        ClientView(okhttp3.OkHttpClient client) {
            this.client = client;
        }

        public ClientBuilder newBuilder() {
            return new ClientBuilder(client.newBuilder());
        }
    }

    // OkHttpClient.Builder: `c` readTimeout(seconds), `a` callTimeout(timeout, unit), as t8.w_2 names them.
    public static final class ClientBuilder {
        public final okhttp3.OkHttpClient.Builder real;

        ClientBuilder(okhttp3.OkHttpClient.Builder real) {
            this.real = real;
        }

        public ClientBuilder c(long seconds) {
            real.readTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS);
            return this;
        }

        public ClientBuilder a(long timeout, java.util.concurrent.TimeUnit unit) {
            real.callTimeout(timeout, unit);
            return this;
        }

        public okhttp3.OkHttpClient build() {
            return real.build();
        }
    }

    static final class HttpExceptionFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> next = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public Object adapt(Call<Object> call) {
                    return new ThrowingCall((Call<Object>) next.adapt(call));
                }
            };
        }

        // A suspend method whose continuation takes a body (not a Response): Retrofit would throw its own
        // HttpException for a non-2xx response.
        static boolean wantsBody(okhttp3.Request request) {
            Invocation invocation = request.tag(Invocation.class);
            if (invocation == null) {
                return false;
            }
            Method method = invocation.method();
            Type[] params = method.getGenericParameterTypes();
            if (params.length == 0 || !(params[params.length - 1] instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType last = (ParameterizedType) params[params.length - 1];
            if (last.getRawType() != kotlin.coroutines.Continuation.class) {
                return false;
            }
            Type result = last.getActualTypeArguments()[0];
            if (result instanceof WildcardType) {
                result = ((WildcardType) result).getLowerBounds()[0];
            }
            return getRawType(result) != Response.class;
        }
    }

    static final class ThrowingCall implements Call<Object> {
        final Call<Object> delegate;

        ThrowingCall(Call<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful() && HttpExceptionFactory.wantsBody(response.raw().request())) {
                        callback.onFailure(ThrowingCall.this, new app.provisioning.HttpException(response));
                    } else {
                        callback.onResponse(ThrowingCall.this, response);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.onFailure(ThrowingCall.this, t);
                }
            });
        }

        @Override
        public Response<Object> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Object> clone() {
            return new ThrowingCall(delegate.clone());
        }

        @Override
        public okhttp3.Request request() {
            return delegate.request();
        }

        @Override
        public okio.Timeout timeout() {
            return delegate.timeout();
        }
    }
}
