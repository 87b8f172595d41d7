// Stand-in for the Compose class the UI files call o0.ColorScheme (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class ColorScheme {
    public static Object background = null;
    public static Object onBackground = null;
    public static Object onSurface = null;
    public static Object onSurfaceVariant = null;
    public static Object outlineVariant = null;
    public static Object surface = null;
    public static Object surfaceVariant = null;
}
