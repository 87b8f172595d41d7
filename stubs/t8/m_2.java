// Stand-in for okhttp3.EventListener (the name t8.m_2 the restored code uses): is a real EventListener;
// a = callEnd, b = callFailed, c = requestHeadersStart.
package t8;

public abstract class m_2 extends okhttp3.EventListener {
    public void a(x8.m_2 call) {
    }

    public void b(x8.m_2 call, java.io.IOException e) {
    }

    public void c(x8.m_2 call) {
    }

    @Override
    public void callEnd(okhttp3.Call call) {
        a(x8.m_2.of(call));
    }

    @Override
    public void callFailed(okhttp3.Call call, java.io.IOException e) {
        b(x8.m_2.of(call), e);
    }

    @Override
    public void requestHeadersStart(okhttp3.Call call) {
        c(x8.m_2.of(call));
    }
}
