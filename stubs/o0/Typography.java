// Stand-in for the Compose class the UI files call o0.Typography (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class Typography {
    public static Object bodyLarge = null;
    public static Object headlineMedium = null;
    public static Object labelLarge = null;
    public static Object labelSmall = null;
    public static Object titleLarge = null;
}
