// Stand-in for okhttp's Exchange.ResponseBodySource (the name x8.f_2 the restored code uses): forwards to its source.
package x8;

public class f_2 implements k9.f0_2 {
    public final n0.v_2 exchange;
    public final k9.f0_2 delegate;
    public final long contentLength;
    public final boolean duplex;

    public f_2(n0.v_2 exchange, k9.f0_2 delegate, long contentLength, boolean duplex) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public long F(k9.f_2 sink, long byteCount) {
        return delegate.F(sink, byteCount);
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
