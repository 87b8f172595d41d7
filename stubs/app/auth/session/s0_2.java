// Stand-in for the Compose class the UI files call app.auth.session.s0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.auth.session;
@SuppressWarnings({"unchecked","rawtypes"})
public class s0_2 {
    public InputState e;

    public static class InputState {
        public Request a;
        public java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
    }

    public static class Request {
        public void b() {}
    }
}
