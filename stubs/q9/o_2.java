// Stand-in for retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall (the name q9.o_2 the restored code uses):
// `d` is the callback executor; every call method goes to the delegate.
package q9;

import java.io.IOException;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class o_2 implements d_2 {
    public final Executor d;
    final b0_2 delegate;

    public o_2(Executor executor, b0_2 delegate) {
        this.d = executor;
        this.delegate = delegate;
    }

    @Override
    public Response<Object> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        delegate.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                d.execute(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(o_2.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(o_2.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                d.execute(() -> callback.onFailure(o_2.this, t));
            }
        });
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
    public o_2 clone() {
        return new o_2(d, (b0_2) delegate.clone());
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
