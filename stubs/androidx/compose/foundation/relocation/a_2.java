// Stand-in for Compose's bringIntoViewRequester modifier (the name androidx.compose.foundation.relocation.a_2 the restored code uses).
package androidx.compose.foundation.relocation;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    /** bringIntoViewRequester(requester): every control already shows, the modifier stays. */
    public static d1.q_2 a(Object modifier, b0.c_2 requester) { return d1.q_2.of(modifier); }
}
