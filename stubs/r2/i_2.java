// Stand-in for the Compose class the UI files call r2.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {

    // EditCommand.applyTo(buffer); the commands the UI builds override it.
    public void a(r2.j_2 buffer) {
    }
}
