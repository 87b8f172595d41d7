// Stand-in for the Compose class the UI files call k1.q0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class q0_2 {
    public void h(float p0) { }
    public void i(float p0) { }
    public void a(float p0) { }
    /** The layer's density (b: density). */
    public Density p = new Density();
    /** The shadow elevation. */
    public float k;
    /** The flags of the properties changed. */
    public int d;

    public void k(float value) {
    }

    public void m(Object shape) {
    }

    public void e(boolean clip) {
    }

    public void c(long color) {
    }

    public void n(long color) {
    }

    public void t(long transformOrigin) {
    }

    public void f(Object renderEffect) {
    }

    public static class Density {
        public float b() {
            return 1f;
        }
    }
}
