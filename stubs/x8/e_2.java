// Stand-in for okhttp's Exchange.RequestBodySink (the name x8.e_2 the restored code uses): forwards to its sink.
package x8;

public class e_2 implements k9.d0_2 {
    public final n0.v_2 exchange;
    public final k9.d0_2 delegate;
    public final long contentLength;
    public final boolean duplex;

    public e_2(n0.v_2 exchange, k9.d0_2 delegate, long contentLength, boolean duplex) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws java.io.IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws java.io.IOException {
        delegate.flush();
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
