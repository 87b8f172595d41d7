// Stand-in for the Compose class the UI files call androidx.compose.foundation.MutatePriority (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation;
@SuppressWarnings({"unchecked","rawtypes"})
public class MutatePriority {
    public static final MutatePriority Default = new MutatePriority();
}
