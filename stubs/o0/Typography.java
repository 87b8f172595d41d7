// Stand-in for the Compose class the UI files call o0.Typography (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class Typography {
    public static l2.TextStyle bodyLarge;
    public static Object headlineMedium = null;
    public static l2.TextStyle labelLarge;
    public static l2.TextStyle labelSmall;
    public static l2.TextStyle titleLarge;
}
