// Stand-in for the Compose class the UI files call androidx.compose.material3.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.material3;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
}
