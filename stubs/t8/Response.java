// Stand-in for okhttp3.Response (the readable name t8.Response); t8.d0_2 is the full view and extends it.
package t8;

public abstract class Response implements java.io.Closeable {
    public final okhttp3.Response real;

    protected Response(okhttp3.Response real) {
        this.real = real;
    }

    @Override
    public final void close() {
        real.close();
    }
}
