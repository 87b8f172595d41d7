// Stand-in for the Compose class the UI files call g0.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package g0;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    // the slot holding the running job that the next one replaces (app.main.SuspendTask kind 2)
    public final java.util.concurrent.atomic.AtomicReference a = new java.util.concurrent.atomic.AtomicReference();
    public final Anim b = new Anim();

    public static class Anim {
        public void i(float value) {}
    }
}
