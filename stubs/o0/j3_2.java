// Stand-in for the Compose class the UI files call o0.j3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class j3_2 {
    /** The one typography MaterialTheme.typography (k2_2.h) hands back; its styles are inert. */
    public static final j3_2 TYPOGRAPHY = new j3_2();
    public static l2.j0 f;
    public static l2.j0 h;
    public static l2.j0 i;
    public static l2.j0 j;
    public static l2.j0 k;
    public static l2.j0 l;
    public static l2.j0 m;
    public static l2.j0 n;
    public static Object o = null;
}
