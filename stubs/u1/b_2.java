// Stand-in for the Compose class the UI files call u1.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u1;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static android.view.KeyEvent a;
}
