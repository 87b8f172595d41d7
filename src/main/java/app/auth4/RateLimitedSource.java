/*
 * Wraps a source, counts the bytes read through it, and fails with ProtocolException once the
 * total passes the owning body's limit.
 */
package app.auth4;

import app.auth.ProtocolException;

public final class RateLimitedSource extends k9.n_2 {
    public long bytesSoFar;
    public final LazyBufferedBody this$0;

    public RateLimitedSource(LazyBufferedBody lazyBufferedBody, k9.h_2 delegate) {
        super(delegate);
        this.this$0 = lazyBufferedBody;
    }

    @Override
    public final long F(k9.f_2 sink, long limit) {
        long maxCap = this.this$0.limit;
        try {
            long remaining = maxCap - this.bytesSoFar;
            // Reached only after an earlier read overshot: bytesSoFar was updated before that
            // throw, so every later read fails as well.
            if (remaining < 0) {
                throw new ProtocolException(maxCap);
            }
            k9.f0_2 source = this.d;
            // reads one byte past the cap so an oversized body is detected
            long soFar = source.F(sink, Math.min(limit, remaining + 1));
            // -1 marks the end of input and is returned without being counted.
            if (soFar == -1) {
                return soFar;
            }
            long bytesSoFar = this.bytesSoFar + soFar;
            this.bytesSoFar = bytesSoFar;
            // Example with limit 100 and 90 bytes read: remaining is 10, so up to 11 bytes are
            // requested; 10 bytes reach exactly 100 and pass, while 11 make 101, which closes the
            // source and throws.
            if (bytesSoFar > maxCap) {
                source.close();
                throw new ProtocolException(maxCap);
            }
            return soFar;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
