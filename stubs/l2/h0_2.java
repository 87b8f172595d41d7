// Stand-in for the Compose class the UI files call l2.h0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class h0_2 {
    public static <T> T a(java.lang.Object p0, java.lang.Object p1) { return null; }

    // TextRange (a packed long: start in the high 32 bits, end in the low), as ProvisioningClient's
    // edit-command batch reads it.
    public final long a;

    public h0_2(long packed) {
        this.a = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /** min of start and end. */
    public static int d(long packed) {
        return Math.min(start(packed), end(packed));
    }

    /** max of start and end. */
    public static int e(long packed) {
        return Math.max(start(packed), end(packed));
    }

    /** collapsed: start equals end. */
    public static boolean f(long packed) {
        return start(packed) == end(packed);
    }

    /** toString. */
    public static String g(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
