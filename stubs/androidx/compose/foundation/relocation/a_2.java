// Stand-in for the Compose class the UI files call androidx.compose.foundation.relocation.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.relocation;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
}
