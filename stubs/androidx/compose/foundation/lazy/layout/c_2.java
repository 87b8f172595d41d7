// Stand-in for the Compose class the UI files call androidx.compose.foundation.lazy.layout.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.lazy.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
}
