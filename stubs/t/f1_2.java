// Stand-in for the Compose class the UI files call t.f1_2 (Float's vector converter) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;

public class f1_2 {
    public static final Object a = new Object();
}
