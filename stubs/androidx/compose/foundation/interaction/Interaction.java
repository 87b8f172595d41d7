// Stand-in for the Compose class the UI files call androidx.compose.foundation.interaction.Interaction (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.interaction;
@SuppressWarnings({"unchecked","rawtypes"})
public class Interaction {
}
