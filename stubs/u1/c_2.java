// Stand-in for the Compose class the UI files call u1.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u1;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public static q1.f_2 d;
    public static <T> T I() { return null; }
    public static <T> T r(Object p0, Object p1) { return (T) d1.q_2.of(p0); }
    // merged name: the expiry parse Utils.isAccessBlocked applies (an ISO instant or offset date-time; null when it reads as neither)
    public static java.time.Instant S(java.lang.String p0) { return app.vpn.util.VpnUtils.parseInstant(p0); }
    /** KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int N(android.view.KeyEvent p0) {
        return p0.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : p0.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
    // Merged name: also kotlin.text.CharsKt.isWhitespace (ProvisioningParser.isValidHost).
    public static boolean P(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
}
