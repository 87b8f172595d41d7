// Stand-in for okio.Source (the name k9.f0_2 the restored code uses): is a real Source; F = read.
package k9;

public interface f0_2 extends okio.Source {
    long F(f_2 sink, long byteCount);

    @Override
    default long read(okio.Buffer sink, long byteCount) {
        return F(new f_2(sink), byteCount);
    }

    @Override
    default okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }
}
