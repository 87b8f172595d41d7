// Stand-in for the Compose class the UI files call i2.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i2;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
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
