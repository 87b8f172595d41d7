// Stand-in for okio.ForwardingSource (the name k9.n_2 the restored code uses): is a real ForwardingSource;
// subclasses override F (read) and read the delegate as d.
package k9;

public abstract class n_2 extends okio.ForwardingSource implements f0_2 {
    public final f0_2 d;

    public n_2(f0_2 delegate) {
        super(delegate);
        this.d = delegate;
    }

    @Override
    public long F(f_2 sink, long byteCount) {
        try {
            return super.read(sink.real, byteCount);
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        return F(new f_2(sink), byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return super.timeout();
    }
}
