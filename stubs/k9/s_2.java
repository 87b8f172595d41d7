// Stand-in for okio.BufferedSink (the name k9.s_2 the restored code uses; DataStore's write frame holds two) and, under
// the same name, okio.FileHandle (app.auth.DispatchTask kind 11: size(), f = source(offset), close()), over the real one.
package k9;

public class s_2 {
    private final okio.FileHandle handle;

    public s_2() {
        this(null);
    }

    public s_2(okio.FileHandle handle) {
        this.handle = handle;
    }

    public long size() {
        try {
            return handle.size();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }

    /** source(fileOffset): the file read from that offset. */
    public f0_2 f(long fileOffset) {
        okio.Source source;
        try {
            source = handle.source(fileOffset);
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
        return new f0_2() {
            @Override
            public long F(f_2 sink, long byteCount) {
                try {
                    return source.read(sink.real, byteCount);
                } catch (java.io.IOException e) {
                    throw f_2.sneakyThrow(e);
                }
            }

            @Override
            public void close() throws java.io.IOException {
                source.close();
            }
        };
    }

    public void close() {
        try {
            handle.close();
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }
}
