// Stand-in for the Compose class the UI files call d1.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static d1.i_2 d;
    public static d1.i_2 e;
    public static d1.i_2 k;
    public static d1.i_2 g;
    public static d1.i_2 h;
    public static Object i = null;
    public static d1.h_2 m;
    public static d1.h_2 n;
    public static d1.h_2 o;
    public static d1.g p;
    public static d1.g q;
}
