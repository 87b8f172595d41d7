// Stand-in for okhttp3.internal.http2.Http2Connection (the name a9.s_2 app.auth.DispatchTask kind 1 uses: its ping
// task, z the frame writer, b close(connectionCode, streamCode, cause)). The served okhttp runs its own connections;
// this copy only builds.
package a9;

import java.io.IOException;

public class s_2 {
    public final Writer z = new Writer();

    public void b(b_2 connectionCode, b_2 streamCode, IOException cause) {
    }

    /** Http2Writer: p is ping(ack, payload1, payload2). */
    public static class Writer {
        public void p(boolean ack, int payload1, int payload2) throws IOException {
        }
    }
}
