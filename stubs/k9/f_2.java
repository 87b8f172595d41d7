// Stand-in for okio.Buffer (the name k9.f_2 the restored code uses): a view of a real Buffer; e = size when made or last written.
package k9;

public final class f_2 {
    public final okio.Buffer real;
    public long e;

    public f_2() {
        this(new okio.Buffer());
    }

    public f_2(okio.Buffer real) {
        this.real = real;
        this.e = real.size();
    }

    public final void write(byte[] source, int offset, int byteCount) {
        real.write(source, offset, byteCount);
        e = real.size();
    }

    @Override
    public final f_2 clone() {
        return new f_2(real.clone());
    }

    // readString(byteCount, charset)
    public final String M(long byteCount, java.nio.charset.Charset charset) {
        try {
            String result = real.readString(byteCount, charset);
            e = real.size();
            return result;
        } catch (java.io.EOFException ex) {
            throw sneakyThrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
