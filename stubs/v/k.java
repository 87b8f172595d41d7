// Stand-in for the Compose class the UI files call v.k (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package v;
@SuppressWarnings({"unchecked","rawtypes"})
public class k {
    // the context-menu popup (inert: the node tree keeps no popups)
    public static void c(d_2 positionProvider, Object onDismiss, Object content, r0.o_2 composer, int changed) {}
}
