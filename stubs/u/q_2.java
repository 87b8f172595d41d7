// Stand-in for the Compose class the UI files call u.q_2 (Clickable's statics) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u;

public class q_2 {
    /** TapIndicationDelay: the tap timeout, in ms */
    public static final long a = android.view.ViewConfiguration.getTapTimeout();
}
