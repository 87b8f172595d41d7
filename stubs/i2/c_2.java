// Stand-in for the Compose class the UI files call i2.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i2;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    /** The scroll-capture image request: the area drawn into the session. The node tree draws nothing, so none is. */
    public static Object a(c_2 node, Object session, androidx.compose.ui.unit.IntRect captureArea) {
        return new androidx.compose.ui.unit.IntRect();
    }

    public Anim e = new Anim();
    public Visible c = new Visible();

    public static class Anim {
        public float b;
        public void b(float value) { b = value; }
    }

    public static class Visible {
        public final r0.a1_2 a = new r0.a1_2(false);
    }
}
