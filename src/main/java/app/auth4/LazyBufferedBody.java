/*
 * Wraps a body and holds the byte limit that RateLimitedSource reads through this$0. b, close and
 * f delegate to the wrapped body, while h returns the value held by lazySource, which is built
 * from a DispatchTask given this body.
 */
package app.auth4;

import app.auth.DispatchTask;

public final class LazyBufferedBody extends t8.g0_2 {
    public final j7.j_2 lazySource;
    public final long limit;
    public final t8.g0_2 wrapped;

    public LazyBufferedBody(t8.g0_2 wrapped, long limit) {
        super();

        this.wrapped = wrapped;
        this.limit = limit;

        this.lazySource = new j7.j_2(new DispatchTask(18, this));
    }

    @Override
    public final long b() {
        return this.wrapped.b();
    }

    @Override
    public final void close() {
        this.wrapped.close();
    }

    @Override
    public final t8.t_2 f() {
        return this.wrapped.f();
    }

    @Override
    public final k9.h_2 h() {
        return (k9.h_2) this.lazySource.getValue();
    }
}
