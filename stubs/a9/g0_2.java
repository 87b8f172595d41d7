// Stand-in for okhttp3.internal.http2.StreamResetException (the name a9.g0_2 the restored code uses; d its errorCode). The real class is final, so a real reset does not match it.
package a9;

import java.io.IOException;

public class g0_2 extends IOException {
    public final b_2 d;

    public g0_2(b_2 errorCode) {
        super("stream was reset: " + errorCode);
        this.d = errorCode;
    }
}
