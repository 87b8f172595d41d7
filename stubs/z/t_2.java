// Stand-in for Compose's rememberLazyListState (the name z.t_2 the restored code uses): a LazyListState kept in the composer's slot.
package z;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    public static <T> T a(r0.o_2 p0) {
        Object state = p0.M();
        if (state == r0.l_2.a) {
            state = new q_2();
            p0.g0(state);
        }
        return (T) state;
    }
}
