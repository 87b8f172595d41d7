// Stand-in for the Compose class the UI files call o0.c0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class c0_2 extends theme.ColorScheme {
    public static long B;
    public static Object f = null;
    /** The one scheme MaterialTheme.colorScheme (k2_2.g) hands back; its colours are inert. */
    public static final c0_2 SCHEME = new c0_2();
    public static long c;
    public static long d;
    public static long n;
    public static long p;
    public static long q;
    public static long r;
    public static long s;
    public static long w;
    /** A colour read through a getter (inert like the rest). */
    public static <T> T a() { return (T) Long.valueOf(0L); }
    /** The scheme's n colour as the Kotlin files read it from an instance. */
    public long getN() { return n; }
}
