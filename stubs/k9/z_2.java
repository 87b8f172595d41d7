// Stand-in for okio.RealBufferedSource (the name k9.z_2 the restored code uses): a view of a real BufferedSource.
package k9;

public final class z_2 implements h_2 {
    public final okio.BufferedSource real;

    // Okio.buffer(source)
    public z_2(f0_2 source) {
        this(okio.Okio.buffer(source));
    }

    private z_2(okio.BufferedSource real) {
        this.real = real;
    }

    public static z_2 of(okio.BufferedSource real) {
        return new z_2(real);
    }

    public static okio.BufferedSource toReal(h_2 source) {
        if (source == null) {
            return null;
        }
        return source instanceof z_2 ? ((z_2) source).real : okio.Okio.buffer(source);
    }

    @Override
    public long F(f_2 sink, long byteCount) {
        try {
            return real.read(sink.real, byteCount);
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
        return real.timeout();
    }

    @Override
    public f_2 c() {
        return new f_2(real.getBuffer());
    }

    @Override
    public boolean m(long byteCount) {
        try {
            return real.request(byteCount);
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    @Override
    public byte[] q() {
        try {
            return real.readByteArray();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    @Override
    public java.io.InputStream P() {
        return real.inputStream();
    }

    // readIntLe()
    public int h() {
        try {
            return real.readIntLe();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    // readShortLe()
    public short n() {
        try {
            return real.readShortLe();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    // readLongLe()
    public long i() {
        try {
            return real.readLongLe();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    public void skip(long byteCount) {
        try {
            real.skip(byteCount);
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    // readUtf8(byteCount)
    public String p(long byteCount) {
        try {
            return real.readUtf8(byteCount);
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            real.close();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }
}
