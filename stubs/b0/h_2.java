// Stand-in for the Compose class the UI files call b0.h_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b0;
@SuppressWarnings({"unchecked","rawtypes"})
public class h_2 {
    public static Object s;
    public boolean p;
    public Delegate d = new Delegate();

    public static class Delegate {
        public boolean p;
    }
}
